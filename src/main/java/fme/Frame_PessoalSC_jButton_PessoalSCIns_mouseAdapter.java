/*
 * Passes each mouseClicked event to jButton_PessoalSCIns_mouseClicked of the Frame_PessoalSC given
 * at construction; the inherited MouseAdapter methods ignore all other events.
 */
package fme;

import java.awt.event.MouseEvent;

class Frame_PessoalSC_jButton_PessoalSCIns_mouseAdapter extends java.awt.event.MouseAdapter {
  Frame_PessoalSC adaptee;

  Frame_PessoalSC_jButton_PessoalSCIns_mouseAdapter(Frame_PessoalSC adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jButton_PessoalSCIns_mouseClicked(e);
  }
}
