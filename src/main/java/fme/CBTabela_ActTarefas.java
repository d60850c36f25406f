/*
 * Keeps a numbered list of tasks for one tab, each with a name, a start date and an end date.
 * on_update scans all rows for the earliest start and the latest end, stores them in the page's
 * ActDescricao fields together with a duration in months, refreshes CTabelas.Tarefas and renumbers
 * the rows. del_ins_ok blocks inserting or deleting a numbered row when the same tab's internal or
 * external staff table holds a task number equal to or above it. The staff lists are read at
 * position index-1. validar checks that rows are complete and that each start date does not come
 * after its end date.
 */
package fme;

import java.util.Date;

import javax.swing.JOptionPane;

class CBTabela_ActTarefas extends CBTabela {

  public String getPagina() {return "ActTarefas";}
  Frame_ActTarefas PAG;

  // Tab index
  int index = 0;
  
  CBTabela_ActTarefas () {
    PAG = (Frame_ActTarefas) fmeApp.Paginas.getPage("ActTarefas");
    if (PAG==null) return;
    initialize();
  }
  CBTabela_ActTarefas (Frame_ActTarefas p, int idx) {
    index = idx;
    PAG = p;
    initialize();
  }

  void initialize() {
    
    PAG.CBData_ActTarefas=this;
    tag="ActTarefas";
    started=true;
    
    // Definição da tabela (colunas)
    cols = new CHTabColModel[4];
    // Not editable; numerar fills it from the row position after every edit.
    cols[0]=new CHTabColModel("n_ordem"    , "Nº de<br>Tarefa", true, false, true, null);
    cols[1]=new CHTabColModel("tarefa_d"   , "Designação da Tarefa", true, true, true, null);
    cols[2]=new CHTabColModel("data_ini"   , "Data de<br>Início", true, true, true, CFLib.VLD_DATA);
    cols[3]=new CHTabColModel("data_fim"   , "Data de<br>Conclusão", true, true, true, CFLib.VLD_DATA);

    // Inicialização da tabela 
    init_dados(1);
    init_handler(PAG.getJTable_ActTarefas());

    // Activar o evento de delete com 'Del'
    PAG.getJTable_ActTarefas().addKeyListener(new TableKeyListener(this));
    
    // Formatação inicial da GUI
    handler.width=PAG.getJScrollPane_ActTarefas().getWidth()-20;
    
    handler.set_col_text(0, 0.08, "C");
    handler.set_col_text(1, 0.68,null);
    handler.set_col_text(2, 0.12,null);
    handler.set_col_text(3, 0.12,null);
  }

  
  // True para permitir acção ins/del, falso para cancelar
  boolean del_ins_ok(String option) {
    
    // Ends any cell edit first, so the row being checked holds its committed values.
    handler.stop_editing();
    
    int n = handler.j.getSelectedRow();
    handler.j.getRowCount();
    
    boolean emp_ok = false;
    String msg = "";
    
    // Ler o nº de ordem da tarefa
    String n_ordem = getColValue("n_ordem",n);
    // Verificar se existem técnicos internos para esta e tarefas seguintes
    if (n_ordem.length()>0) {
      emp_ok=false; 
      CBTabela_ActRecursosInt rec_int = (CBTabela_ActRecursosInt)CBData.ActLista.Lista_RecursosInt.elementAt(index-1);
      for (int j=0; j<rec_int.dados.size(); j++) {
        String tarefa = rec_int.getColValue("tarefa",j);
        if (tarefa.length()>0 && Integer.parseInt(tarefa)>=Integer.parseInt(n_ordem)) {
          emp_ok=true;
          msg = "Já existe Pessoal técnico do beneficiário definido para a Tarefa com o Nº "+n_ordem+" ou superior.\n"
              + "Impossível "+option+" Linha!";
          break;
        }
      }
    } else return true;
    // Returning false cancels the insert or delete after the error dialog is shown.
    if (emp_ok) {
      JOptionPane.showMessageDialog(null, msg, option+" Linha",JOptionPane.ERROR_MESSAGE, null);
      return false;
    }
    
    // Verificar se existem técnicos externos para esta e tarefas seguintes
    emp_ok=false; 
    // The same rule applies to the external staff of the same tab: any task number equal to or
    // above this row's blocks the action.
    CBTabela_ActRecursosExt rec_ext = (CBTabela_ActRecursosExt)CBData.ActLista.Lista_RecursosExt.elementAt(index-1);
    for (int j=0; j<rec_ext.dados.size(); j++) {
      String tarefa = rec_ext.getColValue("tarefa",j);
      if (tarefa.length()>0 && Integer.parseInt(tarefa)>=Integer.parseInt(n_ordem)) {
        emp_ok=true;
        msg = "Já existem Pessoal técnico sub-contratado definido para a Tarefa com o Nº "+n_ordem+" ou superior.\n"
            + "Impossível "+option+" Linha!";
        break;
      }
    }
    if (emp_ok) {
      JOptionPane.showMessageDialog(null, msg, option+" Linha",JOptionPane.ERROR_MESSAGE, null);
      return false;
    }
    return true;
  }
  
  void on_update(String colname,int nRow,String v) {
    
    if(colname.equals("data_ini") || colname.equals("data_fim")) {

      // Limites de tempo da execuçao do projeto:
      
      Date dmin = new Date(); dmin.setTime(Long.MAX_VALUE);
      Date dmax = new Date(); dmax.setTime(Long.MIN_VALUE);
      boolean iset=false,fset=false;
      
      for (int i=0;i<dados.size();i++) {
        String di = getColValue("data_ini",i);
        if (di.length()>0) {
          Date dini = CFType_Data.parse_date(di);
          if (dini!=null && dini.before(dmin)) { dmin=dini; iset=true; }
        }
        String df = getColValue("data_fim",i);
        if (df.length()>0) {
          Date dfim = CFType_Data.parse_date(df);
          if (dfim!=null && dfim.after(dmax)) { dmax=dfim; fset=true; }
        }
      }
      // Salvar limites de tempo de execução do projeto nos CBData.ActDescricao ...
      PAG.CBData_ActDescricao.getByName("data_ini").setStringValue ( iset==true ? CFType_Data.to_string(dmin) : "" );
      PAG.CBData_ActDescricao.getByName("data_fim").setStringValue ( fset==true ? CFType_Data.to_string(dmax) : "" );
      
      // ... e pre-calcular a duração - mantem valor que estiver armazenado se alguma das datas está vazia / incompleta
      if ( iset==true && fset==true && !dmin.after(dmax)) {
        long tini=dmin.getTime();
        long tfim=dmax.getTime();
        long tdia=(tfim-tini)/1000/60/60/24+1;
        long tmes=(long)(tdia / 365.25 * 12.0 + 0.5);
        PAG.CBData_ActDescricao.getByName("duracao").setStringValue(Long.toString(tmes));
      }
    
    }
    
    // Refreshes the shared task table so that the task combos on other tables see the edit.
    CTabelas.Tarefas.refresh();

    colname.equals("tarefa_d");
    // Renumbers after every edit, so insertions and deletions close any gaps.
    numerar(0);
  }
  
  // Numerar as linhas da tabela
  void numerar(int nCol) {
    int n=1;
    // Writes straight into each row's String array in row order, so three rows always read 1, 2, 3
    // whatever they held before.
    for (int i=0; i<dados.size(); i++) { ((String[])dados.elementAt(i))[nCol]=Integer.toString(n++); }
  }
  
  String on_xml(String tag,int row,String v) {return "";}
  
  CHValid_Grp validar(CHValid_Grp err_list) { return validar(err_list,""); }
  CHValid_Grp validar(CHValid_Grp err_list, String nt) {
    
    if  (err_list==null) err_list=new CHValid_Grp(this,"Lista de tarefas"+nt);
    if (started==false) return err_list;
    
    for (int j = 0; j<dados.size(); j++) {
      // Every column except the generated task number is required.
      String mask = "-RRR";
      TabError e[] = isIncompletAll(j,mask);
      for (int ii=0; (e!=null&&ii<e.length); ii++) err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
      
      // Impedir datas de inicio posteriores às datas de fim
      Date dt_inicio  = CFType_Data.parse_date(getColValue("data_ini",j));
      Date dt_fim  = CFType_Data.parse_date(getColValue("data_fim",j));
      // Checked only when both dates parse; a missing or unparsable date is reported by the
      // completeness check instead.
      if (dt_inicio!=null && dt_fim!=null && dt_inicio.after(dt_fim)) err_list.add_msg(new CHValid_Msg("dt_inicio","Linha "+(j+1)+": A Data de Início não pode ser posterior à Data de Conclusão"));

    }
        
    return err_list;
  }
}
