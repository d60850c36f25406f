/*
 * Forwards each mouse click on the add button to Frame_Tecnicos.jButton_TecnicosAdd_mouseClicked
 * on the frame given at construction.
 */
package fme;

import java.awt.event.MouseEvent;

class Frame_Tecnicos_jButton_TecnicosAdd_mouseAdapter extends java.awt.event.MouseAdapter {
  Frame_Tecnicos adaptee;

  Frame_Tecnicos_jButton_TecnicosAdd_mouseAdapter(Frame_Tecnicos adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jButton_TecnicosAdd_mouseClicked(e);
  }
}
