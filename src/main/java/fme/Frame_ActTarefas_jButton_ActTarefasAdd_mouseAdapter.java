/*
 * Forwards mouse clicks on the add-task button to jButton_ActTarefasAdd_mouseClicked of the
 * Frame_ActTarefas given at construction.
 */
package fme;

import java.awt.event.MouseEvent;

class Frame_ActTarefas_jButton_ActTarefasAdd_mouseAdapter extends java.awt.event.MouseAdapter {
  Frame_ActTarefas adaptee;

  Frame_ActTarefas_jButton_ActTarefasAdd_mouseAdapter(Frame_ActTarefas adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jButton_ActTarefasAdd_mouseClicked(e);
  }
}
