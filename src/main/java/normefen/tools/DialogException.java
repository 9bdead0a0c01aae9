/*
 * Checked exception that carries only a message, which is passed unchanged to Exception.
 */
package normefen.tools;

@SuppressWarnings("serial")
public class DialogException extends Exception {

    public DialogException(String Message) {
        super(Message);
    }
}
