/*
 * Forwards mouse clicks on the insert button to jButton_InovaIDTIns_mouseClicked of the
 * Frame_CurricIDT given at construction.
 */
package fme;

import java.awt.event.MouseEvent;

class Frame_CurricIDT_jButton_InovaIDTIns_mouseAdapter extends java.awt.event.MouseAdapter {
  Frame_CurricIDT adaptee;

  Frame_CurricIDT_jButton_InovaIDTIns_mouseAdapter(Frame_CurricIDT adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jButton_InovaIDTIns_mouseClicked(e);
  }
}
