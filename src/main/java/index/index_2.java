package index;

import view.ViewMover;

//SEM USO de MVC
public class index_2 {
    public static void main(String[] args) {
        // The constructor alone builds and shows the window; nothing is kept.
        new ViewMover();
    }
    
}
