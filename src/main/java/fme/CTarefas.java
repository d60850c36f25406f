package fme;

/** As tarefas de todas as atividades: id "atividade.tarefa", "id - designação" (distingue tarefas com o mesmo nome), número da atividade. */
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
        String id = (a + 1) + "." + (i + 1);
        if (tarefa.length() > 0) data_table.add(new String[] { id, id + " - " + tarefa, "" + (a + 1) });
      }
    }
  }
}
