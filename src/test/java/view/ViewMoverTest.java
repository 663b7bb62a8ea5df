/*
 * Launches the app through index_2.main and waits for the event queue to go idle. It then stores
 * the first showing frame in a field that the helpers and the cleanup share. The tests check the
 * title, the hint text and that the ball icon loaded. They then feed key presses to the frame's
 * first key listener and expect arrow keys to move the ball 10 pixels. A resize must leave the
 * ball where it was.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Frame;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import index.index_2;

public class ViewMoverTest {

    private JFrame jfViewMover;

    /** Inicia o programa como o usuário e devolve a janela que ficou visível. */
    private JFrame iniciar() throws Exception {
        index_2.main(new String[0]);
        new Robot().waitForIdle();
        // If no frame is showing, get() throws NoSuchElementException.
        jfViewMover = (JFrame) Arrays.stream(Frame.getFrames()).filter(Frame::isShowing).findFirst().get();
        return jfViewMover;
    }

    /** Rótulo de uma parte da janela: 0 é a barra com a dica, 1 é o painel com a bola. */
    private JLabel rotulo(int parte) {
        // Casts the content pane's child at index parte to Container and its first child to
        // JLabel, so it relies on that component order.
        return (JLabel) ((Container) jfViewMover.getContentPane().getComponent(parte)).getComponent(0);
    }

    @After
    public void fechar() throws Exception {
        // A new instance per test leaves the field null if iniciar never assigned it.
        if (jfViewMover != null) {
            SwingUtilities.invokeAndWait(jfViewMover::dispose);
        }
    }

    @Test
    public void iniciarMostraJanelaComDicaEBola() throws Exception {
        assertEquals("Mover a Bola", iniciar().getTitle());
        assertEquals("Use as setas do teclado para movimentar a bola.", rotulo(0).getText());
        ImageIcon imagem = (ImageIcon) rotulo(1).getIcon();
        assertEquals(MediaTracker.COMPLETE, imagem.getImageLoadStatus());
        assertTrue(imagem.getIconWidth() > 0);
    }

    @Test
    public void setasMovemBola10Pixels() throws Exception {
        KeyListener listener = iniciar().getKeyListeners()[0];
        JLabel bola = rotulo(1);
        // Each row is a key code with the expected x and y change; VK_A must not move the ball.
        int[][] passos = {{KeyEvent.VK_LEFT, -10, 0}, {KeyEvent.VK_RIGHT, 10, 0},
            {KeyEvent.VK_UP, 0, -10}, {KeyEvent.VK_DOWN, 0, 10}, {KeyEvent.VK_A, 0, 0}};
        for (int[] passo : passos) {
            Point antes = bola.getLocation();
            // Calls keyPressed directly on the event thread, so the test does not depend on
            // keyboard focus.
            SwingUtilities.invokeAndWait(() -> listener.keyPressed(new KeyEvent(jfViewMover,
                    KeyEvent.KEY_PRESSED, 0, 0, passo[0], KeyEvent.CHAR_UNDEFINED)));
            assertEquals(new Point(antes.x + passo[1], antes.y + passo[2]), bola.getLocation());
        }
        Point movida = bola.getLocation();
        // Resizing and validating force a layout pass, which must not reset the ball's location.
        SwingUtilities.invokeAndWait(() -> {
            jfViewMover.setSize(500, 400);
            jfViewMover.validate();
        });
        assertEquals(movida, bola.getLocation());
    }
}
