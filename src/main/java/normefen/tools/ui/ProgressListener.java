/*
 * Keeps a progress bar in step with a bound "progress" property. The bar starts at 0, and each
 * such event leaves indeterminate mode and shows the event's new Integer value; other properties
 * are ignored.
 */
package normefen.tools.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JProgressBar;

public class ProgressListener implements PropertyChangeListener {

   private JProgressBar progressBar;

   private ProgressListener() {}
   
   public ProgressListener(JProgressBar progressBar) {
       this.progressBar = progressBar;
       this.progressBar.setValue(0);
   }
   
   @Override
   public void propertyChange(PropertyChangeEvent event) {
      if ("progress".equals(event.getPropertyName())) {
         progressBar.setIndeterminate(false);
         int progress = (Integer)event.getNewValue();
         progressBar.setValue(progress);
      }
    }
}
