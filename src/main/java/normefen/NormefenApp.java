package normefen;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The main class of the application.
 */
public class NormefenApp extends SingleFrameApplication {

    /**
     * At startup create and show the main frame of the application.
     */
    @Override
    protected void startup() {
        // The view's frame becomes the main frame, and closing it ends the application.
        show(new NormefenView(this));
    }

    /**
     * A convenient static getter for the application instance.
     */
    public static NormefenApp getApplication() {
        // Valid only once launch has created the instance.
        return Application.getInstance(NormefenApp.class);
    }

    /**
     * Main method launching the application.
     */
    public static void main(String[] args) {
        // Returns at once; startup runs later on the event thread.
        launch(NormefenApp.class, args);
    }
}
