/*
 * Forwards each mouse click to jButton_MarcasPropriasDel_mouseClicked on the Frame_Concorrencia
 * given at construction; other mouse events do nothing.
 */
package fme;

import java.awt.event.MouseEvent;

class Frame_Concorrencia_jButton_MarcasPropriasDel_mouseAdapter extends java.awt.event.MouseAdapter {
  Frame_Concorrencia adaptee;

  Frame_Concorrencia_jButton_MarcasPropriasDel_mouseAdapter(Frame_Concorrencia adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jButton_MarcasPropriasDel_mouseClicked(e);
  }
}
