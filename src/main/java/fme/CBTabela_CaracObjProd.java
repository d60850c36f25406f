/*
 * Defines and validates a four-row table on the FundamTecn page with six columns: innovative
 * feature, unit, state of the art, market situation, project goals and relative importance.
 * initialize builds the column model and binds the page's JTable. validar reports an empty list
 * and incomplete rows, and requires the importance column to total 100 after rounding.
 */
package fme;

class CBTabela_CaracObjProd extends CBTabela {
    public String getPagina() { return "FundamTecn"; }
    Frame_FundamTecn PAG;
  
    CBTabela_CaracObjProd() {
      // tag is set before the page lookup, so it exists even when a missing page skips initialize.
      tag = "CaracObjProd";
      PAG = (Frame_FundamTecn) fmeApp.Paginas.getPage("FundamTecn");
      if (PAG==null) return;
      initialize();
    }
      
    CBTabela_CaracObjProd(Frame_FundamTecn p) {
      tag = "CaracObjProd";
      PAG = p;    
      initialize();
    }
    
    void initialize() {
      started = true;
      cols = new CHTabColModel[6];
      cols[0] = new CHTabColModel("caract","Características<br>Inovadoras",true, true, true, null);
      cols[1] = new CHTabColModel("unidade","Unidade<br>de medida",true, true, true, null);
      cols[2] = new CHTabColModel("estado","Estado da Arte",true, true, false, null);
      cols[3] = new CHTabColModel("situacao","Situação no<br>Mercado",true, true, true, null);
      cols[4] = new CHTabColModel("objectivos","Objetivos<br>do Projeto",true, true, true, null);
      cols[5] = new CHTabColModel("importancia","Importância<br>Relativa<br>(%)",true, true, true, CFLib.VLD_PERC);
      init_dados(4);
      init_handler(PAG.getJTable_CaracObjProd());
      PAG.getJTable_CaracObjProd().addKeyListener(new TableKeyListener(this));      
      // The widths are fractions of the pane width minus 20 and total 1.005. Column 2, estado,
      // gets no width here.
      handler.width = PAG.getJScrollPane_CaracObjProd().getWidth() - 20; 
      handler.set_col_text(0, 0.30, null);
      handler.set_col_text(1, 0.10, null);
      handler.set_col_text(3, 0.15, null);
      handler.set_col_text(4, 0.355, null);
      handler.set_col_text(5, 0.10, "R");
    }
    /**
     * This empty override replaces the base update handling, so cell edits in this table trigger
     * nothing more.
     */
    void on_update(String tag, int nRow, String v) { }
    CHValid_Grp validar( CHValid_Grp err_list) {
      if (err_list==null) err_list = new CHValid_Grp(this,"Caracteristicas inovadoras do produto/processo/serviço ...");
      if (!started) return err_list;
      if (isEmpty())
         err_list.add_msg( new CHValid_Msg("carac_obj", "Lista vazia") );
      for (int j=0; j<dados.size(); j++) {
        // Every column except estado (index 2) is checked for completeness.
        String mask = "RR-RRR";
        TabError[] e = isIncompletAll(j, mask.toString());
        for (int ii=0; e!=null && ii<e.length; ii++)
            err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")) );
      }  
      double p = getSum("importancia");
      // The sum is rounded before the comparison. For example, 33.3 + 33.3 + 33.4 passes, while 30
      // + 30 + 30 fails with 90.
      if ( _lib.round(p) != 100.0)
        err_list.add_msg(new CHValid_Msg("100%", "Deve indicar as Características de forma a que o total da Importância Relativa (%) seja 100%"));      
      return err_list;
    }
}
