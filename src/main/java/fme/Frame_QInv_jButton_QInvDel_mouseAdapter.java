/*
 * Forwards each mouse click on the delete button to Frame_QInv.jButton_QInvDel_mouseClicked on the
 * frame given at construction.
 */
package fme;

import java.awt.event.MouseEvent;

class Frame_QInv_jButton_QInvDel_mouseAdapter extends java.awt.event.MouseAdapter {
  Frame_QInv adaptee;

  Frame_QInv_jButton_QInvDel_mouseAdapter(Frame_QInv adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jButton_QInvDel_mouseClicked(e);
  }
}
