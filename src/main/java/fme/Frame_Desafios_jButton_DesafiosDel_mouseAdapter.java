/*
 * Relays mouse clicks to the frame's jButton_DesafiosDel_mouseClicked; other mouse events keep
 * MouseAdapter's empty defaults.
 */
package fme;

import java.awt.event.MouseEvent;

class Frame_Desafios_jButton_DesafiosDel_mouseAdapter extends java.awt.event.MouseAdapter {
  Frame_Desafios adaptee;

  Frame_Desafios_jButton_DesafiosDel_mouseAdapter(Frame_Desafios adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jButton_DesafiosDel_mouseClicked(e);
  }
}
