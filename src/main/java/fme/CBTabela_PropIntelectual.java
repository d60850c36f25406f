/*
 * Holds a fixed five-row table of intellectual property counts on page CurricIDT, with one column
 * per year from three years before to three years after a reference year. initialize defines nine
 * columns, fixes the row keys and labels, and registers with CBData.Params so that
 * on_external_update relabels the year headers whenever a year parameter changes. validar checks
 * the table against the reg_prop_idt flag of CBData.CurricIDT. It then requires a value in every
 * year column from the start of the activity onward and warns about values in earlier years.
 */
package fme;

class CBTabela_PropIntelectual extends CBTabela {
	Frame_CurricIDT P;
	@Override
	public String getPagina() {return "CurricIDT";}

	int tab_index=0;
			
	/**
	 * If page CurricIDT is not registered, the constructor returns before initialize and started
	 * stays false.
	 */
	CBTabela_PropIntelectual() {
		P = (Frame_CurricIDT) fmeApp.Paginas.getPage("CurricIDT"); 
		if (P==null)
			return;	
		else
			initialize();
	}

	CBTabela_PropIntelectual(Frame_CurricIDT p, int idx) {
		tab_index = idx;
		P = p;
		initialize();
	}

	
	// --------------------------------
	void initialize() {
	// --------------------------------
		
		tag = "PropIntelectual";
		started = true;
		
		// Inicializar dados que nao vem em XML
		cols = new CHTabColModel[9];
		// Columns 2 to 8 hold the years offset -3 to +3 from the reference year; their headers
		// start as offsets and are replaced by on_external_update.
		cols[0] = new CHTabColModel("prop", "", true, false, false, null);
		cols[1] = new CHTabColModel("prop_d", "", true, false, true, null);
		cols[2] = new CHTabColModel("val_p3", "-3", true, true, true, CFLib.VLD_VALOR_0);
		cols[3] = new CHTabColModel("val_p2", "-2", true, true, true, CFLib.VLD_VALOR_0);
		cols[4] = new CHTabColModel("val_p1", "-1", true, true, true, CFLib.VLD_VALOR_0);
		cols[5] = new CHTabColModel("val_0", "0", true, true, true, CFLib.VLD_VALOR_0);
		cols[6] = new CHTabColModel("val_1", "1", true, true, true, CFLib.VLD_VALOR_0);
		cols[7] = new CHTabColModel("val_2", "2", true, true, true, CFLib.VLD_VALOR_0);
		cols[8] = new CHTabColModel("val_3", "3", true, true, true, CFLib.VLD_VALOR_0);
	
		// Inicializar dados
		init_dados(5);
    	
		// Finalizar
		init_handler(new CHTabQuadro(), P.getJTable_PropIntelectual());
		
		// Key Listener (para os comandos do CTabela)
        P.getJTable_PropIntelectual().addKeyListener(new TableKeyListener(this));
        
		// Larguras das colunas
		handler.width = P.getJScrollPane_PropIntelectual().getWidth();
		handler.set_col_text(1, 0.30, null);
		handler.set_col_text(2, 0.10, "R");
		handler.set_col_text(3, 0.10, "R");
		handler.set_col_text(4, 0.10, "R");
		handler.set_col_text(5, 0.10, "R");
		handler.set_col_text(6, 0.10, "R");
		handler.set_col_text(7, 0.10, "R");
		handler.set_col_text(8, 0.10, "R");
		
		((CHTabQuadro)handler).start_rows();
		
		// Nomes da linhas: por ordem
		keyCol = 0;
		((String[])dados.elementAt(0))[0] = "51";
		((String[])dados.elementAt(1))[0] = "52";
		((String[])dados.elementAt(2))[0] = "54";
		((String[])dados.elementAt(3))[0] = "55";
		((String[])dados.elementAt(4))[0] = "56";

		((String[])dados.elementAt(0))[1] = "Patentes (n.º)";
		((String[])dados.elementAt(1))[1] = "\"Copyright\" (n.º)";
		((String[])dados.elementAt(2))[1] = "Desenhos ou Modelos";
		((String[])dados.elementAt(3))[1] = "Autorização de Introdução no Mercado (AIM)";
		((String[])dados.elementAt(4))[1] = "Modelos de Utilidade";	

		// Update automático do ano de referencia 
		CBData.Params.bind_ano_ref_proj_update(this);
	}

	
	/**
	 * Name of the Params entry that holds the reference year. It starts as "ano_cand", is replaced
	 * by the last year tag received, and is read by validar.
	 */
	String ano_val = "ano_cand";
	
	// ----------------------------------------------------------------
	@Override
	public void on_external_update(String tag) {
	// ----------------------------------------------------------------
		if (!started) return;
		// Only tags beginning with "ano_" matter; for a year value ano, the headers become ano-3
		// through ano+3.
		if (tag.startsWith("ano_")) {
			int ano = (int)CBData.Params.getByName(tag).valueAsDouble();
			cols[2].col_name = Integer.toString(ano-3);
			cols[3].col_name = Integer.toString(ano-2);
			cols[4].col_name = Integer.toString(ano-1);
			cols[5].col_name = Integer.toString(ano);
			cols[6].col_name = Integer.toString(ano+1);
			cols[7].col_name = Integer.toString(ano+2);
			cols[8].col_name = Integer.toString(ano+3);
			handler.repaint_col_names();
			ano_val = tag;
		}
	}
	

	// ----------------------------------------------------------------
	CHValid_Grp  validar(CHValid_Grp err_list, String cp) {
	// ----------------------------------------------------------------
				
		String titulo = "Propriedade Intelectual";
		if (cp.length()>0) titulo += cp;
		if (err_list==null)
			err_list = new CHValid_Grp(this, titulo);

		// If initialize never ran, only the empty group is returned.
		if (!started) return err_list;
		
		// Ano de referência
		int ano_cand = (int)CBData.Params.getByName(ano_val).valueAsDouble();
		
		// Anos anteriores ao inicio da atividade 
		int ano_inicial = ano_cand;
		// The start date is used only when it is exactly 10 characters long, and its year is taken
		// from the first four characters; otherwise the start year equals the reference year.
		String v = CBData.Promotor.getByName("dt_inicio_act").v;
		if (v.length()==10)
			ano_inicial = Integer.parseInt(v.substring(0,4));
		
		// Column i stands for the year ano_cand+(i-5), so idx is the column of the start year. A
		// start two years before the reference gives idx 3, no date gives idx 5, and a start six
		// or more years back clamps to 0, which requires every year column.
		int idx = 4 - (ano_cand-ano_inicial-1);
		if (idx<0) idx=0;
		
		// Caso especial a tratar
		CBRegisto_CurricIDT curric_idt = CBData.CurricIDT;
		if (isEmpty() && curric_idt.getByName("reg_prop_idt").v.equals("S"))
			err_list.add_msg(new CHValid_Msg("regpropidt", "Propriedade Intelectual - Lista vazia"));
		
		// Because this else belongs to the second check, a list filled while the flag is "N" gets
		// only that one message and skips the per-cell checks.
		if (!isEmpty() && curric_idt.getByName("reg_prop_idt").v.equals("N")) 
			err_list.add_msg(new CHValid_Msg("regpropidt", "Propriedade Intelectual - Lista - Neste Caso Não Preenche"));

		// Coisas gerais
		else {
			for (int j=0; j<dados.size(); j++) {
				if (!isRowEmpty(j))
					for (int i=2; i<9; i++) {
						String s = (((String[])dados.elementAt(j)))[i];
						
						// In a non-empty row, every cell from the start-year column onward must be
						// filled, and the message names the year shown in its header.
						if (i>=idx) {
							if (s.length()==0) {
								String ano_s = cols[i].col_name;
								err_list.add_msg(new CHValid_Msg("prop_int", 
										"Linha "+(j+1)+" incompleta: "+ano_s+" - %o"));
							}
						}
						
						// A value before the start year is only a warning ('W') and only applies
						// when a start date exists; for example, column 3 reports the year
						// ano_cand-2.
						if (v.length()>0 && i<idx && s.length()>0) {
							err_list.add_msg(new CHValid_Msg("prop_int", 'W', 
								"Linha "+(j+1)+": "+(ano_cand+(i-5))+" - " +"Anterior ao Início da Atividade "));						
						}
					}
			}
		}
		return err_list;
	}		
}
