/*
 * Forwards mouse clicks on its button to
 * Frame_ActRecursos.jButton_ActRecursosExtCopy_mouseClicked; it holds only the target frame.
 */
package fme;

import java.awt.event.MouseEvent;

class Frame_ActRecursos_jButton_ActRecursosExtCopy_mouseAdapter extends java.awt.event.MouseAdapter {
  Frame_ActRecursos adaptee;

  Frame_ActRecursos_jButton_ActRecursosExtCopy_mouseAdapter(Frame_ActRecursos adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jButton_ActRecursosExtCopy_mouseClicked(e);
  }
}
