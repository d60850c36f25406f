/*
 * Keeps a table of internal technical staff, one row per profile with a description, four yearly
 * person-month counts and their total. The constructors attach it to the ActRecursos page, and
 * initialize defines the columns, wires the JTable and builds the grouped header. on_update maps
 * the chosen profile label back to its code, recomputes the row total and triggers the staff cost
 * calculation. on_external_update relabels the year columns from a year parameter. validar reports
 * an empty list only when the external staff table is also empty, and it requires only the year
 * columns that fall within the project end year.
 */
package fme;

import javax.swing.JComboBox;

// Recursos
class CBTabela_ActRecursosInt extends CBTabela {

  public String getPagina() {return "ActRecursos";}
  Frame_ActRecursos PAG;
  
  // ComboBoxes
  JComboBox tecnicos;
  
  int tab_index = 0;
  /**
   * Starts as generic labels and is overwritten with four consecutive years by on_external_update;
   * validar parses these labels as integers to compare them with the end year.
   */
  String anos[] = { "Ano 0","Ano 1","Ano 2","Ano 3" };
  
  CBTabela_ActRecursosInt () {
    PAG = (Frame_ActRecursos) fmeApp.Paginas.getPage("ActRecursos");
    // When the page is not registered, initialize is skipped, so started is not set by this
    // constructor.
    if (PAG==null) return;
    initialize();
  }
  CBTabela_ActRecursosInt (Frame_ActRecursos p,int idx) {
    tab_index = idx;
    PAG = p;
    initialize();
  }

  void initialize() {
    
    // Registers this table on the page, the same way validar later reads the page's external staff
    // table.
    PAG.CBData_ActRecursosInt=this;
    tag="ActRecursosInt";
    started=true;
    
    // Definição da tabela (colunas)
    cols = new CHTabColModel[10];
    cols[0]=new CHTabColModel("tecnico"     , null               , true, false, false, null);
    cols[1]=new CHTabColModel("tecnico_d"   , "Perfil"           , true, true, true, null);
    cols[2]=new CHTabColModel("coprom"      , "Copromotor (id)"  , false, true, false, null);
    cols[3]=new CHTabColModel("coprom_d"    , "Copromotor"       , false, false, false, null);
    cols[4]=new CHTabColModel("design"      , "Conteúdo Funcional da Participação" , true, true, true, null);
    cols[5]=new CHTabColModel("ano_0"       , anos[0]            , true, true, true, CFLib.VLD_VALOR_0);
    cols[6]=new CHTabColModel("ano_1"       , anos[1]            , true, true, true, CFLib.VLD_VALOR_0);
    cols[7]=new CHTabColModel("ano_2"       , anos[2]            , true, true, true, CFLib.VLD_VALOR_0);
    cols[8]=new CHTabColModel("ano_3"       , anos[3]            , true, true, true, CFLib.VLD_VALOR_0);
    cols[9]=new CHTabColModel("total"       , "Total"            , true, false, true, CFLib.VLD_VALOR_0);

    // Inicialização da tabela 
    init_dados(9);
    init_handler(PAG.getJTable_ActRecursosInt());

    // Activar o evento de delete com 'Del'
    PAG.getJTable_ActRecursosInt().addKeyListener(new TableKeyListener(this));
    
    // Formatação inicial da GUI
    handler.width=PAG.getJScrollPane_ActRecursosInt().getWidth()-20;
    // Appending the tab index gives each tab's JTable a distinct name, for example a "_2" suffix
    // for tab 2.
    PAG.getJTable_ActRecursosInt().setName(PAG.getJTable_ActRecursosInt().getName()+"_"+tab_index);
    // The empty tag skips the year relabelling but still installs the grouped header using the
    // current anos labels; started is already true, so the guard passes.
    on_external_update("");
    
    // Elementos que são ComboBoxes
    tecnicos=handler.set_col_comboS( 1, 0.30, null, CTabelas.RecursoInt,1,200); 
    
    handler.set_col_text(4, 0.40, null);
    handler.set_col_text(5, 0.06,"R");
    handler.set_col_text(6, 0.06,"R");
    handler.set_col_text(7, 0.06,"R");
    handler.set_col_text(8, 0.06,"R");
    handler.set_col_text(9, 0.06,"R");
    
    // Ties this table to the reference-year parameter in CBData.Params, whose tag
    // on_external_update receives.
    CBData.Params.bind_ano_ref_proj_update(this);
  }

  void on_update(String colname,int nRow,String v) {

    if (colname.equals("tecnico_d")) {
      String tecnico="";
      // Looks up the label in column 1 of RecursoInt and returns column 0; an empty choice clears
      // the code.
      if (v.length()>0) tecnico=CTabelas.RecursoInt.lookup(1,v,0);
      this.setColValue("tecnico", nRow, tecnico);
    }

    if (colname.startsWith("ano_")) {
      double ano_0 = _lib.to_double(getColValue("ano_0",nRow));
      double ano_1 = _lib.to_double(getColValue("ano_1",nRow));
      double ano_2 = _lib.to_double(getColValue("ano_2",nRow));
      double ano_3 = _lib.to_double(getColValue("ano_3",nRow));
      // For example 2 + 3 + 0 + 1.5 gives 6.5; a sum of zero is stored as an empty string, so a
      // blank row keeps a blank total.
      String total = _lib.to_string( ano_0+ano_1+ano_2+ano_3 );
      setColValue("total",nRow,total.equals("0")?"":total);
    }
    // Cost recalculation runs after every edit, except while XML is being read or the data is
    // being cleared.
    if (!CBData.reading_xml && !CBData.is_cleaning) CBData.Tecnicos2.calc_custo_pessoal();
    
  }

  /**
   * Remembers the last year parameter tag that was applied; validar reads the start year through
   * it, defaulting to "ano_cand".
   */
  String ano_val = "ano_cand";
  public void on_external_update(String tag) {
    
    if(started==false) return;

    if (tag.startsWith("ano_")) {
      // A year Y gives the labels Y, Y+1, Y+2 and Y+3; a value of zero or less keeps the old
      // labels, but the column names are still rebuilt.
      int ano = (int)CBData.Params.getByName(tag).valueAsDouble();
      if (ano>0) {
        anos[3]=Integer.toString(ano+3);
        anos[2]=Integer.toString(ano+2);
        anos[1]=Integer.toString(ano+1);      
        anos[0]=Integer.toString(ano);
      }
      cols[getColIndex("ano_0")].col_name = "Nº Pessoas-Mês - "+anos[0];
      cols[getColIndex("ano_1")].col_name = "Nº Pessoas-Mês - "+anos[1];
      cols[getColIndex("ano_2")].col_name = "Nº Pessoas-Mês - "+anos[2];
      cols[getColIndex("ano_3")].col_name = "Nº Pessoas-Mês - "+anos[3];
      ano_val=tag;
    }

    // The header is rebuilt on every call with two rows: Perfil and the description span both
    // rows, and "Nº Pessoas / Mês" spans five columns above the four years and the total.
    ui=new GroupableTableHeaderUI();
    ui.setH(2, PAG.getJTable_ActRecursosInt());
    ui.add_col(0,0,1,2,"Perfil");
    ui.add_col(1,0,1,2,"<html><center>Conteúdo Funcional da Participação</center></html>");
    ui.add_col(2,0,5,1,"Nº Pessoas / Mês");
      ui.add_col(2,1,1,1,anos[0]);
      ui.add_col(3,1,1,1,anos[1]);
      ui.add_col(4,1,1,1,anos[2]);
      ui.add_col(5,1,1,1,anos[3]);
      ui.add_col(6,1,1,1,"Total");

    PAG.getJTable_ActRecursosInt().getTableHeader().setUI(ui);

  }

  CHValid_Grp validar(CHValid_Grp err_list) { return validar(err_list,"");   }
  CHValid_Grp validar(CHValid_Grp err_list,String nt) {
    
    if (err_list==null) err_list=new CHValid_Grp(this,"Pessoal técnico do beneficiário"+nt);
    if (started==false) return err_list;
        
    // Validar linhas
    if (isEmpty() && PAG.CBData_ActRecursosExt.isEmpty()) err_list.add_msg(new CHValid_Msg("actrecursosint","Lista vazia"));
    
    // Validar ano de candidatura e ano de fim do projeto 
    int ano_cand = (int)CBData.Params.getByName(ano_val).valueAsDouble(); 
    // The end year defaults to the start year and is replaced by the first four characters of
    // dt_fim only when that value is exactly 10 characters long.
    int ano_fim  = ano_cand;
    String vf = CBData.DadosProjecto.getByName("dt_fim").v;
    if (vf.length()==10) ano_fim=Integer.parseInt(vf.substring(0,4));
    
    // Each character matches a column in cols, and 'R' marks it as required; the base requires
    // only the profile and the description. The loop marks a year column as required when its
    // label is at or before the end year. For example, if the end year is the start year plus 1,
    // the mask becomes "-R--RRR---".
    String mask="-R--R-----";
    StringBuffer mask2 = new StringBuffer(mask);
    int aux=-1;
    for (int i=0;i<cols.length;i++) {
      if (cols[i].col_tag.startsWith("ano_")) {
        aux++;
        if (_lib.to_int(anos[aux])<=ano_fim) mask2.setCharAt(i,'R');
      } 
    }
    
    // Validar linhas incompletas
    for (int j = 0; j<dados.size(); j++) {
      // The check runs row by row, and each missing required cell becomes its own message.
      TabError e[] = isIncompletAll(j,mask2.toString());
      for (int ii=0; (e!=null&&ii<e.length); ii++) err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
    }
    
    return err_list;
    
  }
}
