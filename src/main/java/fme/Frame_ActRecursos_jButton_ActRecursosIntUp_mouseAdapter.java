/*
 * Forwards mouse clicks on its button to Frame_ActRecursos.jButton_ActRecursosIntUp_mouseClicked;
 * it holds only the target frame.
 */
package fme;

import java.awt.event.MouseEvent;

class Frame_ActRecursos_jButton_ActRecursosIntUp_mouseAdapter extends java.awt.event.MouseAdapter {
  Frame_ActRecursos adaptee;

  Frame_ActRecursos_jButton_ActRecursosIntUp_mouseAdapter(Frame_ActRecursos adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jButton_ActRecursosIntUp_mouseClicked(e);
  }
}
