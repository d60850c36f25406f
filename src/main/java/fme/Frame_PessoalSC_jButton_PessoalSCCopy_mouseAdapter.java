/*
 * Passes each mouseClicked event to jButton_PessoalSCCopy_mouseClicked of the Frame_PessoalSC
 * given at construction; the inherited MouseAdapter methods ignore all other events.
 */
package fme;

import java.awt.event.MouseEvent;

class Frame_PessoalSC_jButton_PessoalSCCopy_mouseAdapter extends java.awt.event.MouseAdapter {
  Frame_PessoalSC adaptee;

  Frame_PessoalSC_jButton_PessoalSCCopy_mouseAdapter(Frame_PessoalSC adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jButton_PessoalSCCopy_mouseClicked(e);
  }
}
