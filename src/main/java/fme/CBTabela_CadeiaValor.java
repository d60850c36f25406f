/*
 * Builds and validates a fixed 12-row value-chain questionnaire on the AnaliseInterna page, where
 * each row carries a code, a description and two check columns for before and after the project.
 * initialize fills the column model, attaches a custom table handler, sets the codes and preset
 * description texts, and sizes the rows. The handler and clearRow both defer to isCellEditable,
 * which makes the descriptions of rows 7–9 editable. validar checks each row's completeness
 * against a per-row mask that depends on the candidate year and the promoter's activity start
 * date.
 */
package fme;

class CBTabela_CadeiaValor extends CBTabela {
    public String getPagina() { return "AnaliseInterna"; }
    int tab_index = 0;
    Frame_AnaliseInterna P;
  
    CBTabela_CadeiaValor() {
      // When the page is not registered, the constructor returns before initialize, so cols, dados
      // and handler stay unset.
      P = (Frame_AnaliseInterna) fmeApp.Paginas.getPage("AnaliseInterna");
      if (P==null) return;
      initialize();
    }
      
    CBTabela_CadeiaValor(Frame_AnaliseInterna p, int idx) {
      tab_index = idx;
      P = p;    
      initialize();
    }
    
    void initialize() {
      tag = "CadeiaValor";
      started = true;
      force_xml = true;
      cols = new CHTabColModel[4];
      cols[0] = new CHTabColModel("rubrica","",true, false, false, null);
      cols[1] = new CHTabColModel("rubrica_d","",true, false, true, null);
      cols[2] = new CHTabColModel("pre_proj","Pré-Proj.",true, true, true, null);
      cols[2].is_check = true;
      cols[3] = new CHTabColModel("pos_proj","Pós-Proj.",true, true, true, null);  
      cols[3].is_check = true;
      init_dados(12);
      // In this handler cdx[h] turns the handler's column index h into the model column j. For
      // check columns on rows 7 and up, reads and writes go straight to the row's String array. A
      // write marks the data dirty, calls on_update and repaints. Other cells use the base
      // handling.
      init_handler(new CHTabela() {
        public boolean isCellEditable(int i, int h) {
          int j = cdx[h];
          return ( (CBTabela_CadeiaValor) d).isCellEditable(i,j);
        }
        public Object getValueAt(int i, int h) {
          int j = cdx[h];
          if (d.cols[j].is_check && i>=7)
            return ( (String[]) d.dados.elementAt(i))[j];
          else return super.getValueAt(i,h);
        }
        public void setValueAt(Object v, int i, int h) {
          int j = cdx[h];
          if (d.cols[j].is_check && i>=7) {
            String s = (String) v;
            ( (String[]) d.dados.elementAt(i))[j] = (String) v;
            CBData.setDirty();
            d.on_update( d.cols[j].col_tag, i, s);
            this.j.repaint();
          } else super.setValueAt(v, i, h);
        }
      },P.jTable_CadeiaValor);
      P.jTable_CadeiaValor.addKeyListener(new TableKeyListener(this));      
      // Columns 1–3 get 0.775, 0.11 and 0.11 of the scroll pane width, 0.995 in all. Column 0, the
      // key column, is given no width here.
      handler.width = P.jScrollPane_CadeiaValor.getWidth(); 
      handler.set_col_text(1, 0.775, null);
      handler.set_col_check(2, 0.11);
      handler.set_col_check(3, 0.11);
      keyCol = 0;
      // 12 linhas: conteudo
      ((String[]) dados.elementAt(0))[0] = "11";
      ((String[]) dados.elementAt(1))[0] = "12";
      ((String[]) dados.elementAt(2))[0] = "13";
      ((String[]) dados.elementAt(3))[0] = "14";
      ((String[]) dados.elementAt(4))[0] = "21";
      ((String[]) dados.elementAt(5))[0] = "22";
      ((String[]) dados.elementAt(6))[0] = "23";
      ((String[]) dados.elementAt(7))[0] = "31";
      ((String[]) dados.elementAt(8))[0] = "32";
      ((String[]) dados.elementAt(9))[0] = "33";
      ((String[]) dados.elementAt(10))[0] = "41";
      ((String[]) dados.elementAt(11))[0] = "51";
      ((String[]) dados.elementAt(0))[1] = "<html>A empresa tem presença na cadeia de valor limitada a um conjunto de atividades pouco<br>agregadoras de valor e explorando pouco as atividades mais a jusante da cadeia e a Investigação<br>e Desenvolvimento</html>";
      ((String[]) dados.elementAt(1))[1] = "<html>A empresa apresenta uma estratégia de alargamento da cadeia de valor (cadeia de valor alargada<br>a outras empresas), não chegando, no entanto, a um controlo dos elos cruciais da mesma</html>";
      ((String[]) dados.elementAt(2))[1] = "<html>A empresa apresenta uma estratégia de alargamento da cadeia de valor, iniciando a<br>sua aproximação  a um domínio da cadeia alargada</html>";
      ((String[]) dados.elementAt(3))[1] = "<html>A empresa tem uma presença importante ao longo da cadeia de valor, controlando elos cruciais da<br>mesma, incluindo inovação e desenvolvimento, design, marketing e serviço ao longo da cadeia<br>alargada</html>";
      ((String[]) dados.elementAt(4))[1] = "<html>Posicionamento mais a montante da cadeia alargada</html>";
      ((String[]) dados.elementAt(5))[1] = "<html>Posicionamento intermédio</html>";
      ((String[]) dados.elementAt(6))[1] = "<html>Posicionamento mais a jusante e próxima dos clientes finais</html>";
      ((String[]) dados.elementAt(10))[1] = "<html>Equilíbrio das rubricas da cadeia de valor própria</html>";
      ((String[]) dados.elementAt(11))[1] = "<html>Domínio dos principais elos da Cadeia de valor alargada</html>";    
      // The default height is 30. Rows 0 and 3 hold three HTML lines (two <br>) and get 55. Rows 1
      // and 2 hold two lines and get 40.
      P.jTable_CadeiaValor.setRowHeight(30);
      P.jTable_CadeiaValor.setRowHeight(0,55);
      P.jTable_CadeiaValor.setRowHeight(1,40);
      P.jTable_CadeiaValor.setRowHeight(2,40);
      P.jTable_CadeiaValor.setRowHeight(3,55);      
    }    
    /**
     * Blanks every editable cell and turns null cells into "", so kept values such as the codes
     * survive. on_update is then called with "" for every column, including cells whose text was
     * kept.
     */
    void clearRow(int i) {
      for (int j=0; j<cols.length; j++) {
        if (isCellEditable(i,j)) ( (String[]) dados.elementAt(i))[j] = "";        
        if ( ( (String[]) dados.elementAt(i))[j]==null) 
             ( (String[]) dados.elementAt(i))[j] = "";        
        on_update(cols[j].col_tag, i, "");              
      }
    }

    boolean isCellEditable(int i, int j) {
      // Only rows 7–9, the ones with no preset text, can edit rubrica_d. Every other cell follows
      // its column model.
      if ( (j==getColIndex("rubrica_d")) && (i>=7) && (i<=9)) return true ;
      return cols[j].editable;
    }
    CHValid_Grp validar( CHValid_Grp err_list) {
      if (err_list==null) err_list = new CHValid_Grp(this,"Posicionamento na Cadeia de Valor");
      for (int j=0; j<dados.size(); j++) {
        // Each mask character lines up with the column index and is read by isIncompletAll. "-R--"
        // marks only rubrica_d for checking.
        StringBuffer mask = new StringBuffer("-R--");
        if (j>=7) {
          int ano_cand = (int) CBData.Params.getByName("ano_cand").valueAsDouble();
          int ano_inicial = ano_cand;
          String v = CBData.Promotor.getByName("dt_inicio_act").v;
          // A start date is used only if it is 10 characters long, and its first four characters
          // are read as the year. Otherwise the start year falls back to ano_cand, and pre_proj is
          // left unmarked.
          if (v.length() == 10) ano_inicial = Integer.parseInt(v.substring(0, 4));
          if (ano_inicial < ano_cand)
            mask.setCharAt(getColIndex("pre_proj"), 'R');
          mask.setCharAt(getColIndex("pos_proj"), 'R');
        }
        TabError[] e = isIncompletAll(j, mask.toString());
        for (int ii=0; e!=null && ii<e.length; ii++)
            err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")) );
      }
      return err_list;
    }

}
