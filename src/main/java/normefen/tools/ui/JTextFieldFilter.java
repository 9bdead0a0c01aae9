package normefen.tools.ui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A document that takes only the characters in acceptedChars; an insert holding any other
 * character is dropped whole.
 */
public class JTextFieldFilter extends PlainDocument {

    private String acceptedChars;

    public JTextFieldFilter(String acceptedChars) {
        this.acceptedChars = acceptedChars;
    }

    @Override
    public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
        if (str == null) {
            return;
        }
        for (int i = 0; i < str.length(); i++) {
            // One rejected character drops the whole insert, e.g. with "0123456789ABCDEF"
            // accepted, pasting "0E:" inserts nothing.
            if (acceptedChars.indexOf(str.charAt(i)) == -1) {
                return;
            }
        }
        // Only inserts are checked; removals always go through.
        super.insertString(offset, str, attr);
    }
}
