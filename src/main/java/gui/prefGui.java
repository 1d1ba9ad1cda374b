/*
 * Shows the two default folders in text fields. On Save it overwrites settings.cfg in the working
 * directory with a shandDir line and a deckDir line, then closes; Cancel closes without writing.
 * The constructor fills the fields only after initComponents has created them. Neither button
 * changes the running main window, and a new window picks up the saved folders when it starts.
 */
package gui;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;

/**
 * The Preferences window: the default folders of the file choosers, saved to settings.cfg, which
 * tabbedGui reads at start-up.
 */
public class prefGui extends javax.swing.JFrame {

    /**
     * @param paths the Shandalar save folder, then the Duel deck folder
     */
    public prefGui(String[] paths) {
        // initComponents must run first, since the text fields are null until it creates them;
        // paths needs at least two entries.
        initComponents();
        txtShandDir.setText(paths[0]);
        txtDeckDir.setText(paths[1]);
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        lblShandDir = new javax.swing.JLabel();
        txtShandDir = new javax.swing.JTextField();
        lblDeckDir = new javax.swing.JLabel();
        txtDeckDir = new javax.swing.JTextField();
        btnSave = new javax.swing.JButton();
        btnCancel = new javax.swing.JButton();

        // Closing Preferences leaves the main window running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Preferences");

        lblShandDir.setText("Shandalar save folder:");

        lblDeckDir.setText("Duel deck folder:");

        btnSave.setText("Save");
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnCancel.setText("Cancel");
        btnCancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCancelActionPerformed(evt);
            }
        });

        // Horizontally, both text fields start at 360 pixels and stretch with the window, the
        // labels keep their size and the buttons sit at the right edge. Vertically, each label is
        // close to its field, with a wider gap between the groups and before the buttons.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lblShandDir)
                    .addComponent(txtShandDir, GroupLayout.DEFAULT_SIZE, 360, Short.MAX_VALUE)
                    .addComponent(lblDeckDir)
                    .addComponent(txtDeckDir, GroupLayout.DEFAULT_SIZE, 360, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(btnSave)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btnCancel)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lblShandDir)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txtShandDir, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lblDeckDir)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txtDeckDir, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(btnSave)
                    .addComponent(btnCancel))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // pack sizes the window to the layout's preferred sizes, so the fields open 360 pixels
        // wide.
        pack();
    }//GEN-END:initComponents

    // Writes the two keys that tabbedGui.loadSettingsFromFile reads; they take effect at the next start.
    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSaveActionPerformed
        try{
            // A relative path, so the file lands in the working directory, the same file the next
            // start reads; FileWriter truncates it, so both keys are replaced at once.
            BufferedWriter bf = new BufferedWriter(new FileWriter(new File("settings.cfg")));
            // The text goes in as typed, untrimmed, right after the key and colon.
            bf.write("shandDir:"+txtShandDir.getText()+tabbedGui.nl);
            bf.write("deckDir:"+txtDeckDir.getText()+tabbedGui.nl);
            bf.close();
            // dispose runs only after the file is closed without error, so on an error the window
            // stays open with its text for another try.
            dispose();
        }catch (Exception e) {
            JOptionPane.showMessageDialog(this,"Error saving settings.","Warning",JOptionPane.WARNING_MESSAGE);
            e.printStackTrace();
        }
    }//GEN-LAST:event_btnSaveActionPerformed

    private void btnCancelActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnCancelActionPerformed
        // Cancel writes nothing, so settings.cfg keeps its earlier content and the edits in the
        // fields are lost.
        dispose();
    }//GEN-LAST:event_btnCancelActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btnCancel;
    /**
     * guiDriver.get finds these fields by their declared names, so renaming one breaks
     * tabbedGuiTest.
     */
    private javax.swing.JButton btnSave;
    private javax.swing.JLabel lblDeckDir;
    private javax.swing.JLabel lblShandDir;
    private javax.swing.JTextField txtDeckDir;
    private javax.swing.JTextField txtShandDir;
    // End of variables declaration//GEN-END:variables
}
