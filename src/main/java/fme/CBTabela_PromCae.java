/*
 * Holds the economic activity (CAE) rows of the beneficiary, with origin, code, designation and
 * pre- and post-project percentages, and binds them to the CAE JTable of page IdProm_1. A
 * constructor gets the frame and calls initialize, which defines the columns, installs a handler
 * whose editability goes through isCellEditable, and sets the column widths. When a code changes,
 * on_update fills in its designation, and on_xml writes that designation next to the code. validar
 * collects the errors for this table. before_get_dados_adc must run before a reload and
 * after_get_dados_adc after it, because they share lst_caes_pos to carry the post-project
 * percentages across the reload.
 */
package fme;

class CBTabela_PromCae extends CBTabela {
	Frame_IdProm_1 P;
	@Override
	public String getPagina() {return "IdProm_1";}

	int tab_index=0;
		
	/**
	 * If page IdProm_1 is not registered, the constructor returns before initialize, so cols,
	 * handler and the JTable bindings stay unset.
	 */
	CBTabela_PromCae() {
		P = (Frame_IdProm_1) fmeApp.Paginas.getPage("IdProm_1"); 
		if (P==null)
			return;	
		else
			initialize();
	}

	CBTabela_PromCae(Frame_IdProm_1 p, int idx) {
		P = p;
		tab_index = idx;
		initialize();
	}

	
	// --------------------------------
	void initialize() {
	// --------------------------------
		
		tag = "PromCae";
		started = true;
		force_xml = true;
		
		// Inicializar dados que nao vem em XML
		cols = new CHTabColModel[5];
		cols[0] = new CHTabColModel("origem", "Origem", true, false, false, null);
		cols[1] = new CHTabColModel("cae", "CAE", true, true, true, null);
		cols[2] = new CHTabColModel("cae_d", "Designação", false, false, true, null);
		cols[3] = new CHTabColModel("perc_pre", "% (pré)", true, false, true, CFLib.VLD_PERC);
		cols[4] = new CHTabColModel("perc_pos", "% (pós)", true, true, true, CFLib.VLD_PERC);
		// Inicializar dados
		init_dados(4);

		// Finalizar
		init_handler(new CHTabela() {
			@Override
			public boolean isCellEditable(int i, int h) {
				// The view column h is translated through cdx into an index into cols, so the rule
				// is checked against the model column and not the displayed position.
				int j = cdx[h];
				return ((CBTabela_PromCae)d).isCellEditable(i, j);
			}
		}, P.getJTable_CAE());
		
		// Key Listener (para os comandos do CTabela)
        P.getJTable_CAE().addKeyListener(new TableKeyListener(this));
        
		// Larguras das colunas
		handler.width = P.getJScrollPane_CAE().getWidth()-3;
		handler.set_col_comboD(1, 0.10, null, CTabelas.Cae, 0, 450);
		handler.set_col(2, 0.76, null);
		handler.set_col_text(3, 0.07, "R");
		handler.set_col_text(4, 0.07, "R");	
	}


	// -------------------------------------------------------------
	boolean isCellEditable(int i, int j) {
	// -------------------------------------------------------------
		String origem = getColValue("origem", i);
		// Rows whose origin is "ADC" have a locked CAE code, and every other cell follows the
		// editable flag of its column model.
		if (j==getColIndex("cae") && origem.equals("ADC"))
			return false;
		else
			return cols[j].editable;
	}
	
	
	// -------------------------------------------------------------
	@Override
	void on_update(String tag, int row, String v) {
	// -------------------------------------------------------------
		// Preencher designação da CAE
		if (tag.equals("cae")) {
			// An empty code clears the designation instead of looking it up; otherwise the
			// designation is column 1 of the Cae row whose column 0 equals v.
			String design = "";
			if (v.length()>0)
				design = CTabelas.Cae.lookup(0, v, 1);
			setColValue("cae_d", row, design);
		}
	}

	
	// -------------------------------------------------------------
	CHValid_Grp validar(CHValid_Grp err_list, String cp) {
	// -------------------------------------------------------------
		String titulo = "Atividade(s) Económica(s) do Beneficiário";
		if (cp.length()>0) titulo += cp;
		if (err_list==null)
			err_list = new CHValid_Grp(this, titulo);

		// CAEs não podem repetir
		if (!isUnique("cae"))
			err_list.add_msg(new CHValid_Msg("unique", "Não podem existir CAE's repetidas"));
		
		// Tem de estar completo
		TabError e = isIncomplet("-R---");
		// Only the single incomplete cell returned by isIncomplet is reported, with its row and
		// column.
		if (e!=null)
			err_list.add_msg(new CHValid_Msg("incomplet", e.msg("Linha %L incompleta: %T - %o", ""), e.row, e.col));
		
		// Somas tem de ser 100%
		if (_lib.round(getSum("perc_pre"))!=100) 
			err_list.add_msg(new CHValid_Msg("100%", "Deve indicar as CAE's correspondentes a 100% da atividade (pré-projeto)"));
		if (_lib.round(getSum("perc_pos"))!=100) 
			err_list.add_msg(new CHValid_Msg("100%", "Deve indicar as CAE's correspondentes a 100% da atividade (pós-projeto)"));

			// A row whose two percentages add up to 0 is reported by its 1-based number, but only
			// when isIncomplet(i, "R-RR") also flags it.
			int nRows = dados.size();
			for (int i=0; i<nRows; i++) {
				String pos = (((String[])dados.elementAt(i)))[getColIndex("perc_pos")];
				String s = (((String[])dados.elementAt(i)))[getColIndex("perc_pre")];
				if ((_lib.to_double(pos)+_lib.to_double(s)==0) && isIncomplet(i, "R-RR")!=null) {
					err_list.add_msg(new CHValid_Msg("soma", "Linha "+(i+1)+" - Deve indicar pelo menos uma das % (pré ou pós)"));
				}
			}
		
		return err_list;
	}
	

	// ----------------------------------------------------------------
	@Override
	String on_xml(String tag, int row, String v) {
	// ----------------------------------------------------------------
		String s="";
		// The designation is written as its own element right after the CAE, so the XML carries
		// the text as well as the code.
		if (tag.equals("cae"))
			s += _lib.xml_encode("cae_d", getColValue("cae_d", row));
		return s;
	}

	/**
	 * Snapshot of the post-project percentages in the form origem::cae=perc_pos, joined by ';',
	 * for example "A::111=60;B::222=40".
	 */
	String lst_caes_pos = "";

	/**
	 * Only rows that have both a code and a post-project percentage are kept.
	 */
	void before_get_dados_adc() {
		lst_caes_pos = "";
		for (int i=0; i<dados.size(); i++) {
			if (!getColValue("cae", i).equals("") && !getColValue("perc_pos", i).equals(""))
				lst_caes_pos += getColValue("origem", i)+"::"+getColValue("cae", i)+"="+getColValue("perc_pos", i)+";";
		}
		if (lst_caes_pos.length()>0)
			lst_caes_pos = lst_caes_pos.substring(0, lst_caes_pos.length()-1);	// Tirar ultimo ';'
	}
	
	
	/**
	 * The saved list is applied once for each non-empty row. Entries are matched on the CAE code
	 * alone, and a matching row has its perc_pos overwritten.
	 */
	void after_get_dados_adc() {

		if (lst_caes_pos.length()==0) return;
		String clist[] = lst_caes_pos.split(";");
		// Para cada linha (CAE) da tabela e desde que esteja preenchida
		for (int i=0; i<dados.size(); i++)
			if (!getColValue("cae", i).equals("")) {
				// Para cada CAE guardada (origem::cae=perc_pos)
				for (int j=0; j<clist.length; j++) {
					// An entry such as "A::111=60" splits into "A::111" and "60", and then into
					// "A" and "111"; only the code and the percentage are written back.
					String cae[] = clist[j].split("=");
					String cae2[] = cae[0].split("::");
					boolean on_tab = false;
					// Parar na primeira linha vazia da tabela
					int ii = 0;
					// The scan stops at the first row with an empty code, so after a miss ii
					// points at that row.
					for (ii=0; ii<dados.size(); ii++) {
						if ("".equals(getColValue("cae", ii))) break;			
						
						// Se já existe atualizar valor de PERC_POS
						if (cae2[1].equals(getColValue("cae", ii))) {
							setColValue("perc_pos", ii, cae[1]);
							on_tab = true;
						}
						if (on_tab) break;
					}
					
					// Se não existia acrescentar CAE e valor de PERC_POS
					if (!on_tab) {
						// A code that is not in the table goes into the first empty row, and
						// on_update fills its designation.
						setColValue("cae", ii, cae2[1]);
						on_update("cae", ii, cae2[1]);
						setColValue("perc_pos", ii, cae[1]);
					}
				}
			}
		
		// Re-Preparar para gravar
		lst_caes_pos = "";
		// The list is rebuilt from the merged table so that it matches what is now shown.
		for (int i=0; i<dados.size(); i++) {
			if (!getColValue("cae", i).equals("") && !getColValue("perc_pos", i).equals(""))
				lst_caes_pos += getColValue("origem", i)+"::"+getColValue("cae", i)+"="+getColValue("perc_pos", i)+";";
		}
		
		// Terminar
		if (lst_caes_pos.length()>0)
			lst_caes_pos = lst_caes_pos.substring(0, lst_caes_pos.length()-1);	// Tirar ultimo ';'
	}
	
}
