package normefen;

import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.jdesktop.application.Application;

/**
 * Starts the program once for all tests, as its main does, with the home folder in a temporary
 * place, and gives the tests access to the view's own fields and handlers. The tests run with
 * stubs/ as the working directory.
 */
public class ViewTestSupport {

    /**
     * The property marks the launch, and the lock makes main run only once per JVM however many
     * tests ask.
     */
    static NormefenApp app() throws Exception {
        synchronized (ViewTestSupport.class) {
            if (System.getProperty("normefen.test.home") == null) {
                File home = Files.createTempDirectory("normefen-home").toFile();
                System.setProperty("normefen.test.home", home.getPath());
                // The home folder is moved so the program's files land in the temporary folder.
                System.setProperty("user.home", home.getPath());
                NormefenApp.main(new String[0]);
                // the launch runs on the event thread; wait until it has run
                SwingUtilities.invokeAndWait(() -> { });
            }
        }
        waitFor(() -> Application.getInstance(NormefenApp.class).getMainFrame().isShowing());
        return NormefenApp.getApplication();
    }

    /** The view of the main window. */
    static NormefenView mainView() throws Exception {
        return (NormefenView) app().getMainView();
    }

    /**
     * Exceptions thrown on the event thread are caught there and rethrown on the caller, not
     * wrapped by invokeAndWait.
     */
    static <T> T onEdt(Callable<T> c) throws Exception {
        AtomicReference<T> result = new AtomicReference<T>();
        AtomicReference<Exception> error = new AtomicReference<Exception>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(c.call());
            } catch (Exception e) {
                error.set(e);
            }
        });
        if (error.get() != null) throw error.get();
        return result.get();
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) throws Exception {
        // Only the view's declared fields are searched, whatever o is; the unchecked cast fails
        // where the caller uses the result.
        Field f = NormefenView.class.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    /** Runs a handler of the view on the event thread, as its button does. */
    static void call(Object o, String name) throws Exception {
        // The first method with that name is taken, and every parameter gets null, so a handler
        // receives a null event.
        for (Method m : NormefenView.class.getDeclaredMethods()) {
            if (m.getName().equals(name)) {
                m.setAccessible(true);
                onEdt(() -> m.invoke(o, new Object[m.getParameterCount()]));
                return;
            }
        }
        throw new NoSuchMethodException(name);
    }

    static String text(Object view, String pane) throws Exception {
        JTextPane p = field(view, pane);
        return onEdt(() -> p.getText());
    }

    /** Runs the call with the wrapper library moved out of the working directory. */
    static String withoutWrapperLibrary(Callable<String> c) throws Exception {
        // Both files are in the working directory, and the library is renamed back even when the
        // call throws.
        File library = new File("sd560v2j_io.so"), aside = new File("sd560v2j_io.so.aside");
        if (!library.renameTo(aside)) throw new AssertionError("can't move " + library);
        try {
            return c.call();
        } finally {
            aside.renameTo(library);
        }
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polling every 50 ms, it gives up after 30 seconds.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(50);
        }
    }

    /**
     * Answers the next option panes, one option each, and collects their messages. Start it
     * before the call that shows them; join the thread to read the messages.
     */
    static Thread answerDialogs(List<String> messages, int... options) {
        Thread t = new Thread(() -> {
            JOptionPane last = null;
            try {
                for (int option : options) {
                    // A pane different from the last one answered is awaited, so a dialog still
                    // closing is not answered twice.
                    final JOptionPane answered = last;
                    waitFor(() -> find() != null && find() != answered);
                    JOptionPane pane = last = find();
                    messages.add(String.valueOf(pane.getMessage()));
                    SwingUtilities.invokeLater(() -> pane.setValue(option));
                }
            } catch (Exception e) {
                // Failures go into the messages, where the test's assertion on them shows them.
                messages.add("no dialog: " + e);
            }
        });
        t.start();
        return t;
    }

    private static JOptionPane find() {
        for (Window w : Window.getWindows()) {
            // A dialog counts only when an option pane is the first component of its content pane.
            if (w instanceof JDialog && w.isShowing()
                    && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                return (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
            }
        }
        return null;
    }
}
