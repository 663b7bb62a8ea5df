/*
 * Opens a maximised window with a red hint in a top toolbar and a ball image in the centre, then
 * moves the ball 10 pixels per arrow-key press. The constructor builds the UI and registers the
 * class as the frame's key listener, so keyPressed is the only handler that acts. The ball's
 * position lives in its label's bounds: the panel layout sets it first, then key presses change
 * it.
 */
package view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public class ViewMover implements KeyListener{
    
   private final JLabel bola;
   private final JLabel jlInfo;
   private final ImageIcon imageBola;
   private final JFrame jfViewMover;
   /**
    * The leading slash resolves the image from the classpath root, not from this class's package.
    */
   private final URL urlBola = getClass().getResource("/img/bola.png");
   /**
    * A new JPanel uses FlowLayout, which keeps the ball centred until the first key press.
    */
   private JPanel jpCentro;
   private final JToolBar jtbTop;
    
    public ViewMover(){
        jfViewMover = new JFrame();
        jfViewMover.setTitle("Mover a Bola");
        jfViewMover.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Closing disposes only this window rather than exiting the JVM directly.
        jfViewMover.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        
        jlInfo = new JLabel("Use as setas do teclado para movimentar a bola.");
        jlInfo.setForeground(Color.red);
        jlInfo.setFont(new Font("Dialog",Font.BOLD,20));
        
        jtbTop = new JToolBar("Informa\u00e7\u00f5es",JToolBar.HORIZONTAL);
        jtbTop.add(jlInfo);
        
        imageBola = new ImageIcon(urlBola);
        bola = new JLabel(imageBola);
        jpCentro = new JPanel();
        jpCentro.add(bola);
        
        jfViewMover.getContentPane().setLayout(new BorderLayout());
        jfViewMover.getContentPane().add(jtbTop,BorderLayout.NORTH);
        jfViewMover.getContentPane().add(jpCentro,BorderLayout.CENTER);
        
        jfViewMover.setFocusable(true); //propriedades de foco do frame
        // The listener sits on the frame, so arrows act only while the frame holds keyboard focus.
        jfViewMover.addKeyListener(this); //adicionar o listener
        
        jfViewMover.setVisible(true);
        
    }

    /**
     * Required by KeyListener; arrow keys produce no typed character.
     */
    @Override
    public void keyTyped(KeyEvent e) {
       
    }

    @Override
    public void keyPressed(KeyEvent e) {
        
        // From the first key on, the panel keeps the ball where it is, so a relayout such as a
        // resize no longer recentres it and undoes the moves.
        jpCentro.setLayout(null);
        // Each arrow shifts one axis by 10 pixels: from (300,200), LEFT gives (290,200), then UP
        // gives (290,190); other keys match no case and leave the ball still.
        switch (e.getKeyCode()) {
            case KeyEvent.VK_LEFT:
                bola.setLocation(bola.getLocation().x-10, bola.getLocation().y);
                break;
            case KeyEvent.VK_RIGHT:{
                bola.setLocation(bola.getLocation().x+10, bola.getLocation().y);
                break;
            }
            case KeyEvent.VK_UP:{
                bola.setLocation(bola.getLocation().x, bola.getLocation().y-10);
                break;
            }
            case KeyEvent.VK_DOWN:{
                bola.setLocation(bola.getLocation().x, bola.getLocation().y+10);
                break;
            }
        }
        
    }

    @Override
    public void keyReleased(KeyEvent e) {
        
    }
    
}
