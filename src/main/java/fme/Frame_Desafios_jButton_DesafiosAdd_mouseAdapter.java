/*
 * Forwards each click to jButton_DesafiosAdd_mouseClicked on the Frame_Desafios given at
 * construction, passing the event unchanged.
 */
package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Frame_Desafios_jButton_DesafiosAdd_mouseAdapter extends MouseAdapter {
  Frame_Desafios adaptee;

  Frame_Desafios_jButton_DesafiosAdd_mouseAdapter(Frame_Desafios adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jButton_DesafiosAdd_mouseClicked(e);
  }
}
