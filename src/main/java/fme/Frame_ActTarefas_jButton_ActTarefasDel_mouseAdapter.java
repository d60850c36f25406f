/*
 * Forwards mouse clicks on the delete-task button to jButton_ActTarefasDel_mouseClicked of the
 * Frame_ActTarefas given at construction.
 */
package fme;

import java.awt.event.MouseEvent;

class Frame_ActTarefas_jButton_ActTarefasDel_mouseAdapter extends java.awt.event.MouseAdapter {
  Frame_ActTarefas adaptee;

  Frame_ActTarefas_jButton_ActTarefasDel_mouseAdapter(Frame_ActTarefas adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jButton_ActTarefasDel_mouseClicked(e);
  }
}
