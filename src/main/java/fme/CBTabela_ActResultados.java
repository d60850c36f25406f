/*
 * Holds the milestone rows of one task tab: a task chosen from a filtered combo, a date, a
 * justification and the means of verification. The constructors attach it to the ActResultados
 * page, and initialize defines five columns and wires the JTable. CTabelas.TarefasF1 is shared
 * between tabs, so on_update and filter_populate_tarefas both filter it by this tab's index before
 * using it. validar requires every column except the task id.
 */
package fme;

class CBTabela_ActResultados extends CBTabela {

  public String getPagina() {return "ActResultados";}
  Frame_ActResultados PAG;

  // Tab index
  int index = 0;

  /**
   * This combo is refilled per row by filter_populate_tarefas with only this tab's tasks.
   */
  public SteppedComboBox cboTarefas;

  CBTabela_ActResultados () {
    PAG = (Frame_ActResultados) fmeApp.Paginas.getPage("ActResultados");
    if (PAG==null) return;
    initialize();
  }
  CBTabela_ActResultados (Frame_ActResultados p, int idx) {
    index = idx;
    PAG = p;
    initialize();
  }

  void initialize() {
    
    PAG.CBData_ActResultados=this;
    tag="ActResultados";
    started=true;
    
    // Definição da tabela (colunas)
    cols = new CHTabColModel[5];
    cols[0]=new CHTabColModel("tarefa"       , "Tarefa (id)", true, true, false, null);
    cols[1]=new CHTabColModel("tarefa_d"     , "Tarefa"     , true, true, true, null);
    cols[2]=new CHTabColModel("data"         , "Data"       , true, true, true, CFLib.VLD_DATA);
    cols[3]=new CHTabColModel("descr"        , "Justificação dos milestones das tarefas", true, true, true, null);
    cols[4]=new CHTabColModel("meios"        , "Meios de verificação", true, true, true, null);
 
    // Inicialização da tabela 
    init_dados(10);
    init_handler(PAG.getJTable_ActResultados());

    // Activar o evento de delete com 'Del'
    PAG.getJTable_ActResultados().addKeyListener(new TableKeyListener(this));
    
    // Formatação inicial da GUI
    handler.width=PAG.getJScrollPane_ActResultados().getWidth()-20;
    // The "_index" suffix added here is the one that upd_index later strips and replaces.
    PAG.getJTable_ActResultados().setName(PAG.getJTable_ActResultados().getName()+"_"+index);
    
    // Elementos que são ComboBoxes
    cboTarefas=handler.set_col_comboF( 1, 0.15, null, CTabelas.TarefasF1,1,200); 
    handler.set_col_text(2, 0.15, null);
    handler.set_col_text(3, 0.35, null);
    handler.set_col_text(4, 0.35, null);
  }

  /**
   * Cuts the name at the last '_' and appends the new index, so "X_3" becomes "X_2" when n is 2.
   */
  void upd_index(int n) {
    this.index=n;
    String tab_name = PAG.getJTable_ActResultados().getName();
    tab_name=tab_name.substring(0,tab_name.lastIndexOf("_"));
    tab_name+="_"+this.index;
    PAG.getJTable_ActResultados().setName(tab_name);
  }
  
  void on_update(String colname,int nRow,String v) {
    
    // Filters on column 2 by tab index so that the label lookup below resolves only among this
    // tab's tasks.
    CTabelas.TarefasF1.set_filter(2,""+index);
    
    if (colname.equals("tarefa_d")) {
      String tarefa="";
      if (v.length()>0) tarefa=CTabelas.TarefasF1.lookup(1,v,0);
      this.setColValue("tarefa", nRow, tarefa);
    }
    
  }

  /**
   * No extra XML is emitted next to any cell.
   */
  String on_xml(String tag,int row,String v) {return "";}

  void filter_populate_tarefas(SteppedComboBox cboTarefas, int row) {
    // The current task code is read before repopulating, so the row's selection can be restored
    // afterwards.
    String tarefa = PAG.CBData_ActResultados.getColValue("tarefa",row);
    CTabelas.TarefasF1.set_filter(2,""+index);
    CTabelas.TarefasF1._populateComboBox(cboTarefas);
    if (tarefa.length()>0) {
      int n = CTabelas.TarefasF1.getIndexFromCode(tarefa);
      // The combo position is the task's index plus one; a code not found (n < 0) leaves the
      // selection as it is.
      if (n>=0) cboTarefas.setSelectedIndex(n+1);
    }
  }
  CHValid_Grp validar(CHValid_Grp err_list) { return validar(err_list,""); }
  CHValid_Grp validar(CHValid_Grp err_list, String nt) {
    
    if  (err_list==null) err_list=new CHValid_Grp(this,"Calendarização dos milestones "+nt);
    if (started==false) return err_list;
    
    for (int j = 0; j<dados.size(); j++) {
      // Every column except the task id is required.
      String mask = "-RRRR";
      TabError e[] = isIncompletAll(j,mask);
      for (int ii=0; (e!=null&&ii<e.length); ii++) err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
    }
   
    return err_list;
  }
}
