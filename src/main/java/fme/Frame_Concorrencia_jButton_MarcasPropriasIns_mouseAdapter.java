/*
 * Passes mouse clicks on to the frame's jButton_MarcasPropriasIns_mouseClicked; press, release,
 * enter and exit keep MouseAdapter's empty defaults.
 */
package fme;

import java.awt.event.MouseEvent;

class Frame_Concorrencia_jButton_MarcasPropriasIns_mouseAdapter extends java.awt.event.MouseAdapter {
  Frame_Concorrencia adaptee;

  Frame_Concorrencia_jButton_MarcasPropriasIns_mouseAdapter(Frame_Concorrencia adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jButton_MarcasPropriasIns_mouseClicked(e);
  }
}
