package fme;

/** As tarefas de todas as atividades (número, designação, número da atividade). */
class CTarefas extends CTabela {

  CTarefas() {
    name = "Tarefas";
    cCol = 0;
    dCol = 1;
  }

  void refresh() {
    data_table.clear();
    for (int a = 0; a < CBData.ActLista.Lista_Tarefas.size(); a++) {
      CBTabela_ActTarefas t = (CBTabela_ActTarefas) CBData.ActLista.Lista_Tarefas.elementAt(a);
      for (int i = 0; i < t.dados.size(); i++) {
        String tarefa = t.getColValue("tarefa_d", i);
        if (tarefa.length() > 0) data_table.add(new String[] { "" + (i + 1), tarefa, "" + (a + 1) });
      }
    }
  }
}
