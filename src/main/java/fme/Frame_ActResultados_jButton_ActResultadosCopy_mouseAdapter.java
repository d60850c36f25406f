/*
 * Forwards mouse clicks on its button to
 * Frame_ActResultados.jButton_ActResultadosCopy_mouseClicked; it holds only the target frame.
 */
package fme;

import java.awt.event.MouseEvent;

class Frame_ActResultados_jButton_ActResultadosCopy_mouseAdapter extends java.awt.event.MouseAdapter {
  Frame_ActResultados adaptee;

  Frame_ActResultados_jButton_ActResultadosCopy_mouseAdapter(Frame_ActResultados adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jButton_ActResultadosCopy_mouseClicked(e);
  }
}
