/*
 * Checked exception that can be created with or without a message.
 */
package normefen.tools;

@SuppressWarnings("serial")
public class InfoException extends Exception {

    public InfoException() {
        super();
    }

    public InfoException(String Message) {
        super(Message);
    }
}
