/*
 * Rebuilds a code/description table from Tecnicos rows, using n_ordem as code and perfil as
 * description; rows with an empty perfil are skipped.
 */
package fme;

class CRecursoInt extends CTabela {

  CRecursoInt() {
    name = "RecursoInt";
    cCol = 0;
    dCol = 1;
  }

  void refresh() {
    data_table.clear();
    for (int i=0;i<CBData.Tecnicos.dados.size();i++) {

    String n_ordem = CBData.Tecnicos.getColValue("n_ordem",i);
    String nome = CBData.Tecnicos.getColValue("perfil",i);

    if ( nome.length() > 0 ) {
      String [] d = new String[2];
      d[0] = n_ordem;
      d[1] = nome;
      data_table.add(d);
    }
  }
  }
}
