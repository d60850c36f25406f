/*
 * Keeps the project's activity list and, for every row, four parallel per-activity objects: a
 * description record, a task table, and internal and external resource tables. Their pages sit on
 * the tabs of the ActTarefas_N and ActRecursos_N pages. Row insert and delete go through
 * adicionar_linha and del_activ so the four Vectors and both tab sets stay aligned with dados;
 * numbering, index and tab-label refreshes follow. XML output nests each row's four sub-objects
 * inside the row. On input, xmlBegin counts Reg elements in xml_input_counter, adding rows as
 * needed, and getHandler sends the nested elements to the sub-objects at that count.
 */
package fme;

import java.util.Vector;

import javax.swing.JOptionPane;

class CBTabela_ActLista extends CBTabela {

  public String getPagina() {
    return "ActLista";
  }
  /**
   * Element i of each of these four lists belongs to dados row i, so every insertion or removal
   * must hit all four at the same index.
   */
  Vector Lista_Descricao = new Vector();
  Vector Lista_Tarefas = new Vector();
  Vector Lista_RecursosInt = new Vector();
  Vector Lista_RecursosExt = new Vector();
  Frame_ActLista PAG;
  public SteppedComboBox cboEntidades = null;

  CBTabela_ActLista() {
    tag = "ActLista";

    PAG = (Frame_ActLista) fmeApp.Paginas.getPage("ActLista");
    // If the page is not registered, initialize is skipped, so no columns, handler or per-activity
    // objects exist.
    if (PAG == null) return;

    initialize();
  }

  CBTabela_ActLista(Frame_ActLista pagina) {
    tag = "ActLista";
    PAG = pagina;
    initialize();
  }

  void initialize() {

    force_xml = true;

    started = true;

  	// Column 2 holds the classification id and column 3 its description; on_update keeps the pair
  	// in sync through ClassIDT lookups.
  	cols = new CHTabColModel[4];
	  cols[0] = new CHTabColModel("n_ordem", "Nº da<br>Ativ.", true, false, true, null);
	  cols[1] = new CHTabColModel("design", "Designação da Atividade", true, true, true, null);
	  cols[2] = new CHTabColModel("classif", "Classificação (id)", true, false, false, null);
	  cols[3] = new CHTabColModel("classif_d", "Classificação", false, true, true, null);

    init_dados(1);
    init_handler(PAG.getJTable_ActLista());

    // Navegação por teclado
    PAG.getJTable_ActLista().addKeyListener(new TableKeyListener(this));

    // Ajustar larguras
    handler.width = PAG.getJScrollPane_ActLista().getWidth()-20;

    // Width fractions 0.08 + 0.67 + 0.25 add up to 1.0 of handler.width.
    handler.set_col_text(0, 0.08, "C");
    handler.set_col_text(1, 0.67, null);
    handler.set_col_comboS(3, 0.25, null, CTabelas.ClassIDT,1,0);

    // Builds tab pages and sub-objects for every row init_dados left in dados, so the four lists
    // start as long as the table.
    for (int i=0; i<dados.size(); i++) adicionar_linha(i);
  }

  /**
   * Resetting the counter to -1 makes the first Reg of the next XML read land on row 0.
   */
  public void Clear() {

    // Reset XML input counter
    xml_input_counter = -1;

    // Clear registo
    super.Clear();

    // Limpar lista de actividades
    while (dados.size()>1) {del_activ(1); del_row_at(1);}   // 1ª linha é fixa!

    // Indicar os dados na tela
    handler.j.revalidate();
    // Row 0 is never deleted; deleting row 1 repeatedly, with del_activ before del_row_at, keeps
    // the lists matched to dados while emptying everything else.
    handler.j.repaint();
  }

  /**
   * Inserts at position n, shifting later elements; for n=2 the new tabs are titled "3 - " and the
   * sub-objects get index 3.
   */
  void adicionar_linha(int n) {

    // Descrição das Atividades
    Frame_ActTarefas_N actT_N = (Frame_ActTarefas_N) fmeApp.Paginas.getPage("ActTarefas_N");
    Frame_ActTarefas actT = actT_N.nova_pagina(""+(n+1)+" - ", n);
    Lista_Descricao.insertElementAt(new CBRegisto_ActDescricao(actT,n+1), n);
    Lista_Tarefas.insertElementAt(new CBTabela_ActTarefas(actT,n+1), n);
    // Disable edit
    actT.getJTextField_Actividade().setEditable(false);

    // Recursos Internos e Externos
    Frame_ActRecursos_N actR_N = (Frame_ActRecursos_N) fmeApp.Paginas.getPage("ActRecursos_N");
    Frame_ActRecursos actR = actR_N.nova_pagina(""+(n+1)+" - ", n);
    Lista_RecursosInt.insertElementAt(new CBTabela_ActRecursosInt(actR,n+1), n);
    Lista_RecursosExt.insertElementAt(new CBTabela_ActRecursosExt(actR,n+1), n);

    // Propagar o ano de referência do projeto
    CBData.Params.on_update("ano_ref_proj");

  }

  void on_row(int n) {
    // Selects the row and the matching tab on both activity pages; negative indices, such as no
    // selection, are ignored.
    if (n<0) return; // Ignorar linhas inválidas
    PAG.getJTable_ActLista().getSelectionModel().setSelectionInterval(n, n);
    ((Frame_ActTarefas_N) fmeApp.Paginas.getPage("ActTarefas_N")).jTabbedPane.setSelectedIndex(n);
    ((Frame_ActRecursos_N) fmeApp.Paginas.getPage("ActRecursos_N")).jTabbedPane.setSelectedIndex(n);
  }

  boolean on_add_row() {
    // Read before the add, so n is the new row's index: with 3 rows, n=3 and the new tabs read "4
    // - ".
    int n = dados.size();
    if (!super.on_add_row()) return false;
    adicionar_linha(n);
    numerar(0);
    on_row(n);
    return true;
  }

  boolean on_copy_row() {
    return false;
  }

  /**
   * The selected row is read before the insert, so n is where the new row and its objects go.
   */
  boolean on_ins_row() {
    int n = handler.j.getSelectedRow();
    if (!super.on_ins_row(false)) return false;
    adicionar_linha(n);

    // Actualizar Tarefas e índices das actividades
    CTabelas.Tarefas.refresh();
    // The new objects already carry index n+1, so renumbering starts at the following rows. For an
    // insert at 1, rows after it become 3, 4, and so on.
    upd_tab_index(n+1);

    actualizar();
    on_row(n);
    return true;
  }

  boolean on_up_row() {
    return false;
  }

  /**
   * Must be called with the same index as the matching dados row removal, or the lists and tabs
   * fall out of step with the table.
   */
  void del_activ(int n) {
    Lista_Descricao.remove(n);
    Lista_Tarefas.remove(n);
    Lista_RecursosInt.remove(n);
    Lista_RecursosExt.remove(n);
    ((Frame_ActTarefas_N) fmeApp.Paginas.getPage("ActTarefas_N")).jTabbedPane.removeTabAt(n);
    ((Frame_ActRecursos_N) fmeApp.Paginas.getPage("ActRecursos_N")).jTabbedPane.removeTabAt(n);
  }


  boolean on_del_row() {
    // Captured before super deletes the row, as it selects the objects and tabs to drop.
    int n = handler.j.getSelectedRow();
    if (!super.on_del_row(true)) return false;
    del_activ(n);

    // Repor o número mínimo de linhas
    if (Lista_Descricao.size()<df_nlines) adicionar_linha(dados.size()-1);

    // Actualizar Tarefas e índices das actividades
    CTabelas.Tarefas.refresh();
    upd_tab_index(n);
    actualizar();
    // Personnel costs are recalculated so the deleted activity's months no longer count.
    CBData.Tecnicos2.calc_custo_pessoal(); CBData.PessoalSC2.calc_custo_pessoal(); // sem os meses da atividade apagada
    return true;
  }

  void numerar(int nCol) {
  // Numerar linhas a partir de 1
  int n = 1;
  // Overwrites column nCol with 1-based numbers: rows 0, 1, 2 get "1", "2", "3".
  for (int i=0; i<dados.size(); i++) (  (String []) dados.elementAt(i))[nCol] = Integer.toString(n++);
  }

  void actualizar() {
    numerar(0);
    for (int i=0; i<dados.size(); i++) actualizar(i);
  }

  void actualizar(int nRow) {
    String nome = getColValue("design", nRow);
    // Names over 11 characters are cut to 8 plus "..."; "Desenvolvimento" becomes "Desenvol...".
    // Tooltips and the description field keep the full name.
    String small = (nome.length()>11)?nome.substring(0,8)+"...":nome;
    Frame_ActTarefas_N actT_N = (Frame_ActTarefas_N) fmeApp.Paginas.getPage("ActTarefas_N");
    Frame_ActRecursos_N actR_N = (Frame_ActRecursos_N) fmeApp.Paginas.getPage("ActRecursos_N");
    Frame_ActTarefas actT = ((CBRegisto_ActDescricao) Lista_Descricao.get(nRow)).PAG;
    actT.CBData_ActDescricao.getByName("activ_d").setStringValue(nome);
    actT.getJTextField_Actividade().setText(nome);
    actT_N.jTabbedPane.setToolTipTextAt(nRow, (nRow+1) + " - " + nome);
    actR_N.jTabbedPane.setToolTipTextAt(nRow, (nRow+1) + " - " + nome);
    actT_N.jTabbedPane.setTitleAt(nRow, (nRow+1) + " - " + small);
    actR_N.jTabbedPane.setTitleAt(nRow, (nRow+1) + " - " + small);
  }

  /**
   * Same relabelling as actualizar(int), applied to every row without renumbering.
   */
  void upd_tab_labels() {
    for (int i=0; i<dados.size(); i++) {
      String _nome = getColValue("design", i);
      String nome = _nome;
      if (nome.length()>11) nome = _nome.substring(0,8)+"...";
      Frame_ActTarefas actT = ((CBRegisto_ActDescricao) Lista_Descricao.get(i)).PAG;
      actT.CBData_ActDescricao.getByName("activ_d").setStringValue(_nome);
      actT.getJTextField_Actividade().setText(_nome);

      Frame_ActTarefas_N actT_N = (Frame_ActTarefas_N) fmeApp.Paginas.getPage("ActTarefas_N");
      actT_N.jTabbedPane.setToolTipTextAt(i, (i+1) + " - " + _nome);
      actT_N.jTabbedPane.setTitleAt(i, (i+1) + " - " + nome);

      Frame_ActRecursos_N actR_N = (Frame_ActRecursos_N) fmeApp.Paginas.getPage("ActRecursos_N");
      actR_N.jTabbedPane.setToolTipTextAt(i, (i+1) + " - " + _nome);
      actR_N.jTabbedPane.setTitleAt(i, (i+1) + " - " + nome);
    }
  }

  void on_update(String colname, int nRow, String v) {

    // Every edit renumbers and refreshes the shared activity list, before the id and description
    // are synced.
    numerar(0);
    CTabelas.Actividades.refresh();
    if (colname.equals("classif_d")) {
      String classif = "";
      // An empty description clears the id; otherwise the id is found from the description via
      // ClassIDT.
      if (v.length()>0) classif = CTabelas.ClassIDT.lookup(1, v, 0);
      setColValue("classif", nRow, classif);
    }
        if (colname.equals("classif")) {
          String classif_d = "";
          if (v.length()>0) classif_d = CTabelas.ClassIDT.lookup(0, v, 1);
          setColValue("classif_d", nRow, classif_d);
        }

    upd_tab_labels();
  }

  /**
   * When the classif column is written, its description is appended as a classif_d element.
   */
  String on_xml(String tag, int row, String v) {
    String s = "";
    if (tag.equals("classif")) s += _lib.xml_encode("classif_d", getColValue("classif_d",row) );
    return s;
  }


  /**
   * Sets the index of every row's four sub-objects from n onward to i+1. The filter call inside
   * the loop ends on the last row's number.
   */
  void upd_tab_index(int n) {

    // Actualizar filtro
    CTabelas.TarefasF1.set_filter(2, ""+n);

    // Actualizar a tabela de tarefas e de recursos
    for (int i=n; i<dados.size(); i++) {

      // Descrição das Atividades
      CBRegisto_ActDescricao desc_act = (CBRegisto_ActDescricao) Lista_Descricao.elementAt(i);
      desc_act.index = i+1;

      // Tarefas
      CBTabela_ActTarefas tarefa = (CBTabela_ActTarefas) Lista_Tarefas.elementAt(i);
      tarefa.index = i+1;

      // Recursos Internos
      CBTabela_ActRecursosInt rec_int = (CBTabela_ActRecursosInt) Lista_RecursosInt.elementAt(i);
      rec_int.tab_index = (i+1);

      // Recursos Externos
      CBTabela_ActRecursosExt rec_ext = (CBTabela_ActRecursosExt) Lista_RecursosExt.elementAt(i);
      rec_ext.tab_index = (i+1);

      // Actualizar filtro das tarefas
      CTabelas.TarefasF1.set_filter(2, ""+(i+1));
    }
  }

  /**
  * Verificar conformidade com o Quadro de Investimentos
  * (ex: ins/del rows)
  **/
  boolean del_ins_ok(String option) {

    // Terminar a edição em curso
    handler.stop_editing();

    // Finishes any pending cell edit first, so the selected row's n_ordem is the committed value.
    int n = handler.j.getSelectedRow();
    boolean emp_ok = false;
    String act = "";
    String msg = "";

    // A row with an empty number is always allowed. Otherwise any investment line whose activity
    // number is at least this one blocks the action: selecting activity 3 with a line on activity
    // 5 shows the error and returns false.
    String n_ordem = getColValue("n_ordem", n);
    if (n_ordem.length()>0) {
      int i;
      for (i=0; i<CBData.QInv.dados.size(); i++) {
        act = CBData.QInv.getColValue("actividade",i);
        if (act.length()>0) {
          if (Integer.parseInt(act)>=Integer.parseInt(n_ordem)) {
            emp_ok = true;
            msg = "Já existem linhas no Quadro de Investimentos definidas para a Atividade com o Nº "+
                n_ordem+" ou superior.\nImpossível "+option+" Linha!";
            break;
          }
        }
      }

      if (emp_ok) { // mostrar msg de aviso
        JOptionPane.showMessageDialog(null, msg, option+" Linha", JOptionPane.ERROR_MESSAGE, null);
        return false;
      }
      else return true;
    }

    // Caso contrário, ok!
    return true;
  }

  /**
   * Writes the row's four sub-objects in a fixed order, each wrapped in its own element, matching
   * the paths getHandler routes on input.
   */
  String xmlPrintInternal(int row) {
    String xml = "";
    xml += "<Descricao>\n";
    xml += ((CBRegisto_ActDescricao)Lista_Descricao.elementAt(row)).xmlPrint();
    xml += "</Descricao>\n";
    xml += "<Tarefas>\n";
    xml += ((CBTabela_ActTarefas)Lista_Tarefas.elementAt(row)).xmlPrint();
    xml += "</Tarefas>\n";
    xml += "<RecursosInt>\n";
    xml += ((CBTabela_ActRecursosInt)Lista_RecursosInt.elementAt(row)).xmlPrint();
    xml += "</RecursosInt>\n";
    xml += "<RecursosExt>\n";
    xml += ((CBTabela_ActRecursosExt)Lista_RecursosExt.elementAt(row)).xmlPrint();
    xml += "</RecursosExt>\n";
    return xml;
  }

  int xml_input_counter = -1;
  
  /**
   * Only Reg paths are handled, and super.xmlBegin is skipped for the rest. The counter is
   * increased before the size check, so the first Reg (counter 0) needs at least one row.
   */
  public void xmlBegin(String path) {
    if (path.endsWith("/ActLista/Reg")) {
      xml_input_counter++;
      
      // Acrescentar linha se necessário
      if (dados.size()<xml_input_counter+1) on_add_row();
      
      // Call super
      super.xmlBegin(path);
    }
  }
  
  /**
   * Depends on xmlBegin having set xml_input_counter for the current Reg; other paths return null.
   */
  public XMLDataHandler getHandler(String path) {
    if (path.endsWith("/Descricao")) return (XMLDataHandler) Lista_Descricao.elementAt(xml_input_counter);
    if (path.endsWith("/Tarefas")) return (XMLDataHandler) Lista_Tarefas.elementAt(xml_input_counter);
    if (path.endsWith("/RecursosInt")) return (XMLDataHandler) Lista_RecursosInt.elementAt(xml_input_counter);
    if (path.endsWith("/RecursosExt")) return (XMLDataHandler) Lista_RecursosExt.elementAt(xml_input_counter);
    return null;
  }

  CHValid_Grp validar(CHValid_Grp err_list) {

    // Criar lista se necessário
    if (err_list == null) err_list = new CHValid_Grp(this, "Descrição das Atividades do Projeto");

    // Esta página não foi inicializada
    if (!started) return err_list;

    // Objectos temporários
    TabError [] e;

    // - Validar a tabela de linhas (CBTabela)
    for(int j=0; j<dados.size(); j++) {
      // The mask has one character per column, with R at design and classif_d only.
      e = isIncompletAll(j, "-R-R"); // Algumas colunas podem estar vazias
      for(int ii=0; (e!=null) && (ii<e.length); ii++) err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
    }

    // Pronto
    return err_list;
  }
}
