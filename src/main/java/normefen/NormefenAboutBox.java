/*
 * Builds a modal about dialog over the given frame, with the title, version and vendor shown as
 * labels above a Close button that disposes the dialog.
 */
package normefen;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * The about box: the application's title, version and vendor from its resources.
 */
public class NormefenAboutBox extends JDialog {

    public NormefenAboutBox(JFrame parent) {
        super(parent, true);
        // Every string shown comes from this one resource map, so the title bar and the first
        // label repeat the same Application.title value.
        ResourceMap resourceMap = Application.getInstance(normefen.NormefenApp.class).getContext().getResourceMap();
        setTitle("About " + resourceMap.getString("Application.title"));
        setName("aboutBox"); // NOI18N

        // Zero rows with one column makes the grid add a row for each component, giving four
        // equal-height rows with 4-pixel gaps.
        JPanel panel = new JPanel(new GridLayout(0, 1, 4, 4));
        panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        panel.add(new JLabel(resourceMap.getString("Application.title")));
        panel.add(new JLabel("Version: " + resourceMap.getString("Application.version")));
        panel.add(new JLabel("Vendor: " + resourceMap.getString("Application.vendor")));

        JButton closeButton = new JButton("Close");
        closeButton.setName("closeButton"); // NOI18N
        closeButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                dispose();
            }
        });
        panel.add(closeButton);
        // Making Close the default button lets Enter close the box.
        getRootPane().setDefaultButton(closeButton);

        getContentPane().add(panel);
        pack();
    }
}
