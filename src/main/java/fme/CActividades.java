/*
 * Fills the lookup table with (number, designation) pairs from the activity list, rebuilding it
 * from scratch on each refresh and skipping rows whose designation is empty.
 */
package fme;

/** As atividades da lista de atividades (número, designação). */
class CActividades extends CTabela {

  CActividades() {
    name = "Actividades";
    cCol = 0;
    dCol = 1;
  }

  void refresh() {
    data_table.clear();
    for (int i = 0; i < CBData.ActLista.dados.size(); i++) {
      String design = CBData.ActLista.getColValue("design", i);
      if (design.length() > 0) data_table.add(new String[] { CBData.ActLista.getColValue("n_ordem", i), design });
    }
  }
}
