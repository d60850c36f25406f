/*
 * Builds and drives a fixed five-row table of R&D expense indicators on the CurricIDT page.
 * initialize sets the columns, widths, row labels and one autocalculated row. After each edit,
 * on_update reruns the sums and keeps each source code matched to its description. The year
 * headers follow the parameter bound through bind_ano_ref_proj_update, and validar reports
 * editable rows that are incomplete.
 */
package fme;

class CBTabela_DespesasIDI extends CBTabela {

	Frame_CurricIDT PAG;

	public String getPagina() {
		return "CurricIDT";
	}
	
	int tab_index=0;

	/**
	 * Without the CurricIDT page the constructor returns before initialize, so started stays false
	 * and on_external_update does nothing.
	 */
	CBTabela_DespesasIDI() {
		PAG = (Frame_CurricIDT)fmeApp.Paginas.getPage("CurricIDT");
		if (PAG==null) return;
		initialize();
	}
	
	CBTabela_DespesasIDI(Frame_CurricIDT pag,int idx) {
		tab_index=idx;
		PAG = pag;
		initialize();
	}

	
	void initialize() {
		tag="DespesasIDI";
		started = true;

		cols = new CHTabColModel[7];
		cols[0] = new CHTabColModel("indicador","Total das despesas de IDI (Id)",true,false,false,null);
		cols[1] = new CHTabColModel("indicador_d","Total das despesas de IDI",true,false,true,null);
		cols[2] = new CHTabColModel("fonte","Fonte (Id)",true,false,false,null);
		cols[3] = new CHTabColModel("fonte_d","Fonte",false,true,true,null);
		cols[4] = new CHTabColModel("val_p3","Ano -3",true,true,true,CFLib.VLD_VALOR_0);
		cols[5] = new CHTabColModel("val_p2","Ano -2",true,true,true,CFLib.VLD_VALOR_0);
		cols[6] = new CHTabColModel("val_p1","Ano -1",true,true,true,CFLib.VLD_VALOR_0);

		init_dados(5);
		init_handler(new CHTabQuadro() {

		// Translates the view column through cdx, and allows editing only when both the row flag
		// and this table's column rule permit it.
		public boolean isCellEditable(int row, int col) {
			int j = cdx[col];
			if (row_editable[row] && ((CBTabela_DespesasIDI) d).isCellEditable(row,j))
				return true;
			else
				return false;
		}
		},PAG.getJTable_DespesasIDI());

		PAG.getJTable_DespesasIDI().addKeyListener(new TableKeyListener(this));
		
		handler.width = PAG.getJScrollPane_DespesasIDI().getWidth() - 20;
		// Called with an empty tag, which does not start with ano_, so the year headers keep the
		// text set in cols above.
		on_external_update("");
		
		handler.set_col_text(1,0.425,null);
		handler.set_col_comboS(3,0.15,null,CTabelas.FonteIDT,1,100);
		handler.set_col_text(4,0.15,"R");
		handler.set_col_text(5,0.15,"R");
		handler.set_col_text(6,0.15,"R");
		

		((CHTabQuadro) handler).start_rows();
		((CHTabQuadro) handler).row_editable[2]=false;
		
		// Row 2 (indicator 63) has just been locked because its value comes from the autocalc rule
		// below; the indicator id column is the key.
		keyCol=0;
		
		// Linhas dos indicadores
		((String[])dados.elementAt(0))[0]="61";
		((String[])dados.elementAt(1))[0]="62";
		((String[])dados.elementAt(2))[0]="63";
		((String[])dados.elementAt(3))[0]="6301";
		((String[])dados.elementAt(4))[0]="6302";
		
		((String[])dados.elementAt(0))[1]="Despesas de I&D";
		((String[])dados.elementAt(1))[1]="Despesas certificadas no âmbito do SIFIDE (se aplicável)";
		((String[])dados.elementAt(2))[1]="Despesas contratadas a entidades não empresariais do SII";
		((String[])dados.elementAt(3))[1]="     Nacionais";
		((String[])dados.elementAt(4))[1]="     Estrangeiras";
		
		// a linha 63 é a soma das linhas 6301 e 6302
		((CHTabQuadro)this.handler).row_autocalc[2]="$soma(+3,+4)";


		// Binds this table to year-parameter updates only after every column and row is in place.
		CBData.Params.bind_ano_ref_proj_update(this);
	}

	boolean isCellEditable(int i,int j) {
		
		// Only row 0 lets the user pick a source; in rows 1 to 4 the fonte_d combo is read-only
		// whatever the column model says.
		if ( j==getColIndex("fonte_d") && i>0)
			return false;
		
		return cols[j].editable;
	}

	
	@Override
	void on_update(String colname, int nRow,String v) {
		// autocalc runs before the code/description sync on every edit, so row 63 is refreshed
		// whichever cell changed.
		autocalc();
		
		if (colname.equals("fonte")) {
			String fonte_d="";			
			// An empty code clears the description instead of being looked up. lookup(0,v,1) maps
			// a code in column 0 of FonteIDT to its column-1 text, and the fonte_d branch below
			// maps it back.
			if (v.length()>0) fonte_d=CTabelas.FonteIDT.lookup(0,v,1);
			setColValue("fonte_d",nRow,fonte_d);
		}
		
		if (colname.equals("fonte_d")) {
			String fonte="";
			if (v.length()>0) fonte=CTabelas.FonteIDT.lookup(1,v,0);
			setColValue("fonte",nRow,fonte);
		}
		
		handler.j.repaint();
	}
	
	String on_xml(String colname, int row,String v) {
	
		String s="";
		if (colname.equals("fonte")) {
			// Writing the fonte column also emits its description as a fonte_d element; every
			// other column adds nothing.
			s+= _lib.xml_encode("fonte_d",getColValue("fonte_d",row));
		}
		
		return s;
	}

	String ano_val = "ano_cand";

	@Override
	public void on_external_update(String tag) {
			if (!started) 
				return;
			
			if (tag.startsWith("ano_")) {
				int ano = (int)CBData.Params.getByName(tag).valueAsDouble();
				
				// For example, a year of 2020 gives the headers 2017, 2018 and 2019; tags that do
				// not start with ano_ change nothing.
				cols[4].col_name=Integer.toString(ano-3);
				cols[5].col_name=Integer.toString(ano-2);
				cols[6].col_name=Integer.toString(ano-1);

				
				handler.repaint_col_names();				
				ano_val = tag;
			} 

		
	}
	
	
	CHValid_Grp validar(CHValid_Grp err_list,String cp) {

		String titulo = "Indicadores de I&DT";
		if (cp.length()>0)titulo += cp;
		
		if (err_list==null) err_list = new CHValid_Grp(this,titulo);
		
		for (int i=0;i<dados.size();i++) {
			if (((CHTabQuadro)handler).row_editable[i]) {
				// Mask positions follow the seven columns: row 0 also checks fonte_d, later rows
				// check only the three year values, and the locked row 2 is skipped.
				String mask = "---RRRR"; 
				if (i!=0) mask = "----RRR";				
				TabError [] e = isIncompletAll(i,mask);
				for (int ii=0;e!=null && ii<e.length;ii++)
					err_list.add_msg(new CHValid_Msg("incomplet",
													 e[ii].msg(getColValue("indicador_d",i)+": %T - %o")));
			}
		}
		return err_list;
		
	}
	
}
