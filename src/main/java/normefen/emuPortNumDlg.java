/*
 * The chosen port is passed back through a static field rather than a return value. Only one
 * answer is held at a time, and a caller must read it after setVisible(true) returns, which for a
 * modal dialog is after OK, Cancel or closing.
 */
package normefen;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * Asks for the emulator port (0 to 15) when no server answers. OK leaves the chosen port in
 * emuPortNum; Cancel or closing the dialog leaves -1.
 */
public class emuPortNumDlg extends JDialog {

    public static int emuPortNum = -1;

    /**
     * Item i is the text of i, so the selected index equals the port number: picking "7" gives
     * index 7.
     */
    private JComboBox<String> cmbPortNum = new JComboBox<String>(new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15" });

    public emuPortNumDlg(Frame parent, boolean modal) {
        super(parent, "Emulator port number", modal);
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(new JLabel("Emulator port number"));
        getContentPane().add(cmbPortNum);

        JButton btnOK = new JButton("OK");
        btnOK.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                // The index is stored rather than the item text, and the first item is selected by
                // default, so pressing OK at once stores 0.
                emuPortNum = cmbPortNum.getSelectedIndex();
                dispose();
            }
        });
        getContentPane().add(btnOK);

        JButton btnCancel = new JButton("Cancel");
        btnCancel.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                // Cancel only disposes, so the -1 set when the dialog was shown is left in place.
                dispose();
            }
        });
        getContentPane().add(btnCancel);
        pack();
    }

    @Override
    public void setVisible(boolean b) {
        // Each showing starts with no port chosen.
        if (b) emuPortNum = -1;
        super.setVisible(b);
    }
}
