/*
 * Holds the investment rows (designation, dates, quantities, costs, expense class, activity,
 * accounting code and location) on the second JTable of page Tecnicos2. The constructor defines 25
 * columns and sets the widths of the visible ones. custos_pessoal_xml rebuilds the table from
 * technician salaries in CBData.Tecnicos and their hours per I&DT activity in CBData.ActLista. It
 * writes one row per activity, year and establishment and adds up costs that fall into the same
 * row. CBData.Params provides the base year, and CTabelas provides the concelho and NUTS II names
 * for each row's establishment.
 */
package fme;

class CBTabela_QInv_CP extends CBTabela  {
	Frame_Tecnicos2 P;
	@Override
	public String getPagina() {return "Tecnicos2";}

	
	/**
	 * tag is set before the page lookup, so it is set even when the page is missing; in that case
	 * the constructor returns before started is set.
	 */
	CBTabela_QInv_CP() {

		tag = "Inv_CP";
		
		P = (Frame_Tecnicos2) fmeApp.Paginas.getPage("Tecnicos2"); 
		if (P==null)
			return;	

		started = true;

		// Estruturar dados
		cols = new CHTabColModel[25];
		// Invest.
		cols[0] = new CHTabColModel("n_ordem", "Nº", true, true, true, CFLib.VLD_INT);
		cols[1] = new CHTabColModel("design", "Designação", true, true, true, null);
		// is_check makes this a checkbox column, which matches the set_col_check call for column 2
		// below.
		cols[2] = new CHTabColModel("excepcao", "Exceção", true, true, true, null); cols[2].is_check = true;
		cols[3] = new CHTabColModel("calendario", "Aquisição<br>(aaaa-mm)", true, true, true, CFLib.VLD_ANO_MES);
		cols[4] = new CHTabColModel("unidade", "Unidade", true, true, true, null);
		cols[5] = new CHTabColModel("quantidade", "Quantidade", true, true, true, CFLib.VLD_VALOR);
		cols[6] = new CHTabColModel("custo_unit", "Custo<br>Unitário", true, true, true, CFLib.VLD_VALOR);
		cols[7] = new CHTabColModel("investimento", "Investimento", true, true, true, CFLib.VLD_VALOR);
		// Despesas Eligiveis
		cols[8] = new CHTabColModel("elegivel", "Elegível", true, true, true, CFLib.VLD_VALOR_0);
		// Each "(id)" column is paired with a "_d" column holding its description;
		// custos_pessoal_xml fills both of them.
		cols[9] = new CHTabColModel("classe", "Classificação das Despesas (id)", true, true, false, null);
		cols[10] = new CHTabColModel("classe_d", "Classificação das Despesas", false, true, true, null);
		cols[11] = new CHTabColModel("actividade", "Atividade", true, true, true, null);
		// Outros
		cols[12] = new CHTabColModel("activ", "Atividade", false, true, false, null);
		cols[13] = new CHTabColModel("activ_d", "Atividade", false, true, false, null);
		cols[14] = new CHTabColModel("activ_idt", "Cód. Ativ.<br>I&DT", true, true, false, null);
		cols[15] = new CHTabColModel("snc", "SNC (id)", true, true, false, null);
		cols[16] = new CHTabColModel("snc_d", "SNC", false, true, true, null);
		cols[17] = new CHTabColModel("tx_amort", "%<br>Amortização", false, true, false, CFLib.VLD_PERC);
		// Localização
		cols[18] = new CHTabColModel("coprom", "Copromotor (id)", false, true, false, null);
		cols[19] = new CHTabColModel("coprom_d", "Copromotor", false, true, false, null);
		cols[20] = new CHTabColModel("estab", "Estab.", true, true, true, null);
		cols[21] = new CHTabColModel("concelho", "Concelho (id)", true, true, false, null);
		cols[22] = new CHTabColModel("concelho_d", "Concelho", false, false, true, null);
		cols[23] = new CHTabColModel("nuts_ii", "NUTS II (id)", true, true, false, null);
		cols[24] = new CHTabColModel("nuts_ii_d", "NUTS II", false, false, true, null);
		
		// Inicializar dados
		init_dados(0);
		
		// Handler
		init_handler(P.getJTable_QInv2());
		
		// Key Listener (para os comandos do CTabela)
        P.getJTable_QInv2().addKeyListener(new TableKeyListener(this));
        
		// Larguras das colunas
		handler.width = P.getJScrollPane_QInv2().getWidth();
		
		handler.set_col_text(0,  0.08, "C");
		handler.set_col_text(1,  0.25, null);
		handler.set_col_check(2,  0.08);
		handler.set_col_text(3,  0.10, null);
		handler.set_col_text(4,  0.10, "C");
		handler.set_col_text(5,  0.10, "R");
		handler.set_col_text(6,  0.10, "R");
		handler.set_col_text(7,  0.15, "R");
		handler.set_col_text(8,  0.15, "R");
		handler.set_col_text(10, 0.25, null);
		handler.set_col_text(11, 0.10, "C");
		handler.set_col_text(16, 0.25, null);
		handler.set_col_text(17, 0.10, "R");
		handler.set_col_text(19, 0.20, null);
		
		handler.set_col_text(20, 0.075, "C");
		handler.set_col_text(22, 0.15, null);
		handler.set_col_text(24, 0.15, null);

		// Tudo preenchido
		started = true;	
	}

		
	/**
	 * Because init_dados(0) runs first, each call rebuilds the table and discards any rows entered
	 * by hand.
	 */
	void custos_pessoal_xml() {

		// Limpar
		init_dados(0);
		
		// Para cada tecnico
		for (int i=0; i<CBData.Tecnicos.dados.size(); i++) {
			CBTabela_Tecnicos t  = CBData.Tecnicos;
			double taxa_segs   = _lib.to_double(t.getColValue("taxa_segs", i));
			double venc_mes	   = _lib.to_double(t.getColValue("venc_mes", i));
			double venc_ano    = _lib.to_double(t.getColValue("venc_ano", i));
			String vinculo     = t.getColValue("vinculo", i);
			// Vinculo "02" uses 12 and 12, and any other value uses 14 and 11. For example,
			// venc_mes 1000 with taxa_segs 23.75 gives 1000 × 1.2375 × 14 = 17325 a year, and
			// 17325 / 11 = 1575 a month.
			int mult = vinculo.equals("02") ? 12 : 14;
			int div  = vinculo.equals("02") ? 12 : 11;
			// Custo mensal
			double custo_ano = venc_ano;
			// A non-zero venc_ano takes the place of the yearly cost computed from the monthly
			// salary.
			if (custo_ano==0)
				custo_ano = _lib.round(venc_mes * (1+taxa_segs/100) * mult);
			double custo       = _lib.round(custo_ano / div);
			String n_ordem = t.getColValue("n_ordem", i);
			String estab = t.getColValue("estab", i);
			// Para cada atividade I&DT
			for (int j=0; j<CBData.ActLista.dados.size(); j++) {
				// Horas a imputar a cada ano
				CBTabela_ActRecursosInt rec_int = (CBTabela_ActRecursosInt)CBData.ActLista.Lista_RecursosInt.elementAt(j);
				int ano_cand = _lib.to_int(CBData.Params.getByName(rec_int.ano_val).v);
				// A zero base year ends the whole method at once, which keeps the rows built so
				// far and skips the repaint at the end.
				if (0==ano_cand)
					return;
				// Hours are summed over the rows of this technician's n_ordem, for the base year
				// (ano_0) and the three years after it.
				double n_h_0=rec_int.getColSum("tecnico", n_ordem, "ano_0");
				double n_h_1=rec_int.getColSum("tecnico", n_ordem, "ano_1");
				double n_h_2=rec_int.getColSum("tecnico", n_ordem, "ano_2");
				double n_h_3=rec_int.getColSum("tecnico", n_ordem, "ano_3");
				// Calcular investimento
				String n_activ = CBData.ActLista.getColValue("n_ordem", j);
				for (int ii=ano_cand; ii<ano_cand+4; ii++) {
					
					// Calcular despesas
					double inv = 0;
					// Exactly one of these branches matches each year ii. A year with no hours is
					// skipped, and otherwise, for example, 100 hours at 1575 gives 157500.
					if (ii==ano_cand) 		if (n_h_0==0) continue; else inv = _lib.round(n_h_0*custo);
					if (ii==ano_cand+1) 	if (n_h_1==0) continue; else inv = _lib.round(n_h_1*custo);
					if (ii==ano_cand+2) 	if (n_h_2==0) continue; else inv = _lib.round(n_h_2*custo);
					if (ii==ano_cand+3) 	if (n_h_3==0) continue; else inv = _lib.round(n_h_3*custo);

					// Existe no ano
					boolean existe = false;
					// Rows are keyed by activity, "year-01" and establishment. A second technician
					// in the same key adds to investimento, and elegivel is set to the same total.
					for (int qi=0; qi<dados.size(); qi++) {
										
						// Mesma atividade, ano e estabelecimento
						if (!getColValue("actividade", qi).equals(n_activ) || !getColValue("calendario", qi).equals(ii+"-01") || !getColValue("estab", qi).equals(estab))
								continue;
		
						// Em caso afirmativo somar investimento
						inv += _lib.round(_lib.to_double(getColValue("investimento", qi)));
						setColValue("investimento", qi, _lib.to_string(inv));
						setColValue("elegivel", qi, _lib.to_string(inv));
						existe = true;
						break;
					}
					
					// Novo registo no ano
					if (!existe) {
						// Every generated row gets the same class 101 and accounting code s632,
						// with their labels.
						add_row();
						int n = dados.size()-1;
						setColValue("design", n, "Pessoal técnico");
						setColValue("calendario", n, ii + "-01");
						setColValue("investimento", n, _lib.to_string(inv));
						setColValue("elegivel", n, _lib.to_string(inv));
						setColValue("classe", n, "101");
						setColValue("classe_d", n, "a.i) Pessoal técnico do beneficiário");
						setColValue("actividade", n, n_activ);
						setColValue("snc", n, "s632");
						setColValue("snc_d", n, "63.2 - Remunerações do pessoal");
						setColValue("estab", n, estab);
						//
						String concelho = "";
						String concelho_d = "";
						String nuts_ii = "";
						String nuts_ii_d = "";
						//
						if (estab.length()>0) {
							// The establishment list is filtered on column 3 = "1" before the
							// concelho (column 2) is read; an empty establishment or concelho
							// leaves the location fields blank.
							CTabelas.EstabsF1.set_filter(3, "1");
							concelho = CTabelas.EstabsF1.lookup(0, estab, 2);
							if (concelho.length()>0) {
								concelho_d = CTabelas.Concelhos.lookup(0, concelho, 1);
								int idx = CTabelas.Concelhos.getIndexFromCode(concelho)+1;
								nuts_ii = CTabelas.Concelhos.getColFromIndex(idx, 2).substring(0,2);
								if (nuts_ii.length()>0) {
									nuts_ii_d = CTabelas.NUTS_II.lookup(0, nuts_ii, 1);
								}
							}
						}	
						setColValue("concelho", n, concelho);
						setColValue("concelho_d", n, concelho_d);
						setColValue("nuts_ii", n, nuts_ii);
						setColValue("nuts_ii_d", n, nuts_ii_d);
					}
				}
			}
		}
		
		// The JTable is revalidated and repainted once after the bulk changes.
		handler.j.revalidate();
		handler.j.repaint();
			
	}

	
}
