/*
 * Forwards mouse clicks on its button to the add handler of the Frame_FundamTecn page it was built
 * with.
 */
package fme;

import java.awt.event.MouseEvent;

class Frame_FundamTecn_jButton_CaracObjProdAdd_mouseAdapter extends java.awt.event.MouseAdapter {
  Frame_FundamTecn adaptee;

  Frame_FundamTecn_jButton_CaracObjProdAdd_mouseAdapter(Frame_FundamTecn adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jButton_CaracObjProdAdd_mouseClicked(e);
  }
}
