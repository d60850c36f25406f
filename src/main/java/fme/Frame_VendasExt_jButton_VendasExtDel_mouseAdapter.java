/*
 * Forwards each mouse click on the delete-row button to
 * Frame_VendasExt.jButton_VendasExtDel_mouseClicked on the frame given at construction.
 */
package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Frame_VendasExt_jButton_VendasExtDel_mouseAdapter extends MouseAdapter {
  Frame_VendasExt adaptee;

  Frame_VendasExt_jButton_VendasExtDel_mouseAdapter(Frame_VendasExt adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jButton_VendasExtDel_mouseClicked(e);
  }
}
