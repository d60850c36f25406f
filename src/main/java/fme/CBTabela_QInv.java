/*
 * Backs the investment table: it builds the column model and editors, keeps each row's code
 * columns and description columns matched as cells change, and after each edit outside XML loading
 * recomputes project totals and rebuilds the depreciation table. on_update is the per-cell entry
 * point. It cascades estab to concelho to nuts_ii by calling itself, then runs calc_dados_projecto
 * and preenche_amortizacoes. calc_dados_projecto writes per-year investment and eligible sums into
 * the financing table, per-region investment shares into CBData and Params, and a
 * semicolon-separated list of management codes. validar checks each row for required fields, date
 * and year ranges, and value limits.
 */
package fme;

import java.util.Vector;

/**
 * Investment table bound to the "QInv" page; column positions set in the constructor are relied on
 * by the positional mask in validar.
 */
class CBTabela_QInv extends CBTabela
{
	/**
	 * Page key; the constructor looks up this same key to find its frame.
	 */
	public String	getPagina() { return "QInv"; }

	// Combos associadas a colunas
	public SteppedComboBox
					cboEstabs		= null,
					cboActiv		= null,
					cboActivIDT		= null;

	/**
	 * Frame for the QInv page; the constructor stops early if it is null.
	 */
	Frame_QInv		P = null;
	/**
	 * Used only as the outer instance when preenche_amortizacoes creates CAmortizacoes rows.
	 */
	Frame_Amortizacoes	PgAmort = null;
	/**
	 * Set from the frame's coluna_coop flag being "S".
	 */
	boolean			col_coop = false;
	boolean			col_conj = false;

	/**
	 * Both come from the frame flags. They feed the fifth argument of columns 11 and 14 and decide
	 * whether validar adds those columns to its required mask.
	 */
	boolean
					col_activ = false,
					col_activ_idt = false;

	CBTabela_QInv()
	{
        tag = "Inv2";
		// If the QInv page is not registered, the constructor returns before started is set, and
		// the table gets no columns and no handler.
		P	 = (Frame_QInv) fmeApp.Paginas.getPage("QInv");
		PgAmort = (Frame_Amortizacoes) fmeApp.Paginas.getPage("Amortizacoes");
		if (P == null)	return;
		started	 = true;

		col_coop	= P.coluna_coop.equals("S");
		col_activ	= P.coluna_activ.equals("S");
		col_activ_idt=P.coluna_activ_idt.equals("S");

        // Columns ending in _d hold the description that matches the id column before them, and
        // on_update keeps each pair in step. The array order must match the 25-character mask in
        // validar.
        cols	= new CHTabColModel[25];
		cols[ 0]=new CHTabColModel("n_ordem"	,"Nº"							, true, true, true	, CFLib.VLD_INT);
		cols[ 1]=new CHTabColModel("design"		,"Designação"					, true, true, true	, null);
		cols[ 2]=new CHTabColModel("excepcao"	,"Exceção"						, true, true, true	, null);	
		cols[ 2].is_check = true;
		cols[ 3]=new CHTabColModel("calendario"	,"Aquisição<br>(aaaa-mm)"		, true, true, true	, CFLib.VLD_ANO_MES);
		cols[ 4]=new CHTabColModel("unidade"	,"Unidade"						, true, true, true	, null);
		cols[ 5]=new CHTabColModel("quantidade"	,"Quantidade"					, true, true, true	, CFLib.VLD_VALOR);
		cols[ 6]=new CHTabColModel("custo_unit"	,"Custo<br>Unitário"			, true, true, true	, CFLib.VLD_VALOR);
		cols[ 7]=new CHTabColModel("investimento"	,"Investimento"				, true, true, true	, CFLib.VLD_VALOR);
		cols[ 8]=new CHTabColModel("elegivel"	,"Elegível"					    , true, true, true	, CFLib.VLD_VALOR_0);
		cols[ 9]=new CHTabColModel("classe"		,"Classificação das Despesas (id)", true, true, false	, null);
		cols[10]=new CHTabColModel("classe_d"	,"Classificação das Despesas"	, false, true, true	, null);
		cols[11]=new CHTabColModel("actividade"	,"Atividade"					, true, true, col_activ, null);
		cols[12]=new CHTabColModel("activ"		,"Atividade"					, false, true, false , null);
		cols[13]=new CHTabColModel("activ_d"	,"Atividade"					, false, true, false , null);
		cols[14]=new CHTabColModel("activ_idt"	,"Cód. Ativ.<br>I&DT"			, true, true, col_activ_idt, null);
		cols[15]=new CHTabColModel("snc"		,"SNC (id)"						, true, true, false	,null);
		cols[16]=new CHTabColModel("snc_d"		,"SNC"							, false, true, true	,null);
		cols[17]=new CHTabColModel("tx_amort"	,"%<br>Amortização"		, false , true, false, CFLib.VLD_PERC);
		cols[18]=new CHTabColModel("coprom"		,"Copromotor (id)"				, false, true, false , null);
		cols[19]=new CHTabColModel("coprom_d"	,"Copromotor"					, false, true, false , null);
		cols[20]=new CHTabColModel("estab"		,"Estab."						, true, true, true	, null);
		cols[21]=new CHTabColModel("concelho"	,"Concelho (id)"				, true, true, false	, null);	
		cols[22]=new CHTabColModel("concelho_d"	,"Concelho"						, false, false, true, null);	
		cols[23]=new CHTabColModel("nuts_ii"	,"NUTS II (id)"					, false, true, false, null);
		cols[24]=new CHTabColModel("nuts_ii_d"	,"NUTS II"						, false, false, true, null);

		// The columns must exist before init_dados and init_handler run, and the handler must
		// exist before the widths and editors below are set.
		init_dados(14);
		init_handler(P.getJTable_QInv());
		P.getJTable_QInv().addKeyListener(new TableKeyListener(this));

		// The column fractions below are taken relative to the scroll pane's width at construction
		// time.
		handler.width = P.getJScrollPane_QInv().getWidth();
		handler.set_col_text(0, 0.08, "C");
		handler.set_col_text(1, 0.25, null);
		handler.set_col_check(2, 0.08);
		handler.set_col_text(3, 0.10, "C");
		handler.set_col_text(4, 0.10, "C");
		handler.set_col_text(5, 0.10, "R");
		handler.set_col_text(6, 0.10, "R");
		handler.set_col_text(7, 0.15, "R");
		handler.set_col_text(8, 0.15, "R");
		// Combos are placed on description columns 10 and 16, so a user's choice arrives in
		// on_update as classe_d or snc_d and is mapped back to its id.
		handler.set_col_comboS(10, 0.25, null, CTabelas.TipoDesp, 1, 320);
		if (col_activ)
			cboActiv = handler.set_col_comboD(11, 0.10, "C", CTabelas.Actividades, 0, 280);
		handler.set_col_comboS(16, 0.25, null, CTabelas.RubricasSNC, 1, 250);
		// Choosing an establishment here triggers the estab branch of on_update, which fills
		// concelho and then NUTS II.
		cboEstabs = handler.set_col_comboFD(20, 0.075, "C", CTabelas.EstabsF1, 1, 200);
		handler.set_col_text(22, 0.150, null);
		handler.set_col_text(24, 0.150, null);
		started	 = true;
	}


	/**
	 * Handles one changed cell, given as column name, row and new value. Each code/description
	 * branch reverses the lookup argument order between the two directions, and an empty value
	 * clears the paired column without a lookup. The recursive calls for concelho and nuts_ii
	 * re-enter this method, so each nested call also reaches the recalculation and repaint at the
	 * end.
	 */
	void on_update(String colname, int nRow, String v)
	{
		if (colname.equals("area_d"))
		{
			String area = "";
			if (v.length() > 0) area = CTabelas.AreasFunc.lookup(+1, v, 0);
			setColValue("area", nRow, area);
		}
		if (colname.equals("activ_d"))
		{
			String activ = "";
			if (v.length() > 0) activ = CTabelas.ActividadesIDT.lookup(+1, v, 0);
			setColValue("activ", nRow, activ);
		}
		if (colname.equals("area"))
		{
			String area_d = "";
			if (v.length() > 0) area_d = CTabelas.AreasFunc.lookup(0, v, 1);
			setColValue("area_d", nRow, area_d);
		}

		if (colname.equals("classe_d"))
		{
			String classe = "";
			if (v.length() > 0) classe = CTabelas.TipoDesp.lookup(+1, v, 0);
			setColValue("classe", nRow, classe);
		}
		if (colname.equals("classe"))
		{
			String classe_d = "";
			if (v.length() > 0) classe_d = CTabelas.TipoDesp.lookup(0, v, 1);
			setColValue("classe_d", nRow, classe_d);
		}

		if (colname.equals("mercado_d"))
		{
			String mercado = "";
			if (v.length() > 0) mercado = CTabelas.Pais.lookup(+1, v, 0);
			setColValue("mercado", nRow, mercado);
		}
		if (colname.equals("mercado"))
		{
			String mercado_d = "";
			if (v.length() > 0) mercado_d = CTabelas.Pais.lookup(0, v, 1);
			setColValue("mercado_d", nRow, mercado_d);
		}
		if (colname.equals("snc_d"))
		{
			String snc = "";
			if (v.length() > 0) snc = CTabelas.RubricasSNC.lookup(+1, v, 0);
			setColValue("snc", nRow, snc);
		}
		if (colname.equals("snc"))
		{
			String snc_d = "";
			if (v.length() > 0) snc_d = CTabelas.RubricasSNC.lookup(0, v, 1);
			setColValue("snc_d", nRow, snc_d);
		}
		if (colname.equals("tipologia_d"))
		{
			String tipologia = "";
			if (v.length() > 0) tipologia = CTabelas.TipoProj.lookup(+1, v, 0);
			setColValue("tipologia", nRow, tipologia);
		}
		if (colname.equals("tipologia"))
		{
			String tipologia_d = "";
			if (v.length() > 0) tipologia_d = CTabelas.TipoProj.lookup(0, v, 1);
			setColValue("tipologia_d", nRow, tipologia_d);
		}
		// Sets a filter on column 3 of EstabsF1 to "1" before the lookup. This changes shared
		// table state. The concelho is then read from column 2 of the matching row, and passing it
		// on to the concelho branch fills its description and NUTS II.
		if (colname.equals("estab"))
		{
			String concelho = "";
			if (v.length() > 0) 
			{
				CTabelas.EstabsF1.set_filter(+3, "1");
				concelho = CTabelas.EstabsF1.lookup(+0, v, 2);
			}
			
			setColValue("concelho", nRow, concelho);
			on_update("concelho", nRow, concelho);
		}
		if (colname.equals("concelho"))
		{
			// While XML is being read, a concelho on a row with no estab is cleared together with
			// its description and NUTS II, and the method returns. Loaded rows therefore keep a
			// municipality only when an establishment is present.
			if (CBData.reading_xml && v.length() > 0)
			{
				String estab = getColValue("estab", nRow);
				if (estab.length() == 0)
				{
					setColValue("concelho", nRow, "");
					setColValue("concelho_d", nRow, "");
					on_update("nuts_ii", nRow, "");
					setColValue("nuts_ii", nRow, "");
					return;
				}
			}
			String concelho_d = "";
			if (v.length() > 0) concelho_d = CTabelas.Concelhos.lookup(+0, v, 1);
			setColValue("concelho_d", nRow, concelho_d);
			if (v.length() > 0)
			{
					// The NUTS II code is the first two characters of column 2 of the matched row,
					// so that value needs at least two characters or substring throws. A code of
					// "99" clears both NUTS columns instead.
					int idx = CTabelas.Concelhos.getIndexFromCode(v) + 1;
					String nuts = CTabelas.Concelhos.getColFromIndex(idx, 2).substring(0, 2);
					if (nuts.length() > 0 && !nuts.equals("99"))
					{
						setColValue("nuts_ii", nRow, nuts);	
						on_update("nuts_ii", nRow, nuts); 
					}
					else
					{
						setColValue("nuts_ii"	, nRow, "");
						setColValue("nuts_ii_d"	, nRow, "");
					}
			}
			else
			{
				setColValue("nuts_ii", nRow, "");
				on_update("nuts_ii", nRow, "");
			}
		}
		// Fills the region description for the code. The concelho branch reaches this both
		// directly and through the recursive call.
		if (colname.equals("nuts_ii"))
		{
			String nuts_ii_d = "";
			if (v.length() > 0) nuts_ii_d = CTabelas.NUTS_II.lookup(+0, v, 1);
			setColValue("nuts_ii_d", nRow, nuts_ii_d);
		}

		// --- Fim da bateria de corrige colunas dependentes ---
		if (!CBData.reading_xml)
			calc_dados_projecto();
		// Both recalculations are skipped while XML is read, so totals and the depreciation table
		// are not rebuilt cell by cell during a load. The repaint still runs every time.
		if (!CBData.reading_xml) preenche_amortizacoes();
		handler.j.repaint();
	}

	/**
	 * Rebuilds CBData.Amortizacoes from every row whose classe is "105" or "106". Rate and dates
	 * are carried over from existing depreciation rows whose n_ordem, design and classe all match.
	 * For example, a row with n_ordem 3, classe "105" and design "X" keeps the tx_anual of an old
	 * row holding "3", "X", "105"; without such a match its rate is written empty.
	 */
	void preenche_amortizacoes()
	{
        Vector<Frame_Amortizacoes.CAmortizacoes> tab_amortizacoes = new Vector<>();

		for (int i = 0; i < dados.size(); i++)
		{
			if (getColValue("classe", i).equals("105") || getColValue("classe",i).equals("106"))
			{
				int n_ordem = _lib.to_int(getColValue("n_ordem", i));
				String design = getColValue("design", i);
				String classe = getColValue("classe", i);
				double eleg	= _lib.to_double(getColValue("elegivel", i));

				tab_amortizacoes.add(PgAmort.new CAmortizacoes(n_ordem, design,classe,eleg));
			}
		}

		// When several old rows match the same new entry, the last match in table order wins.
		for (int i=0; i<tab_amortizacoes.size(); i++)
			for (int j=0; j<CBData.Amortizacoes.dados.size(); j++)
				if (CBData.Amortizacoes.getColValue("n_ordem", j).equals(tab_amortizacoes.get(i).n_ordem+"") &&
					CBData.Amortizacoes.getColValue("design", j).equals(tab_amortizacoes.get(i).design) &&
					CBData.Amortizacoes.getColValue("classe", j).equals(tab_amortizacoes.get(i).classe))
				{
					tab_amortizacoes.get(i).taxa = CBData.Amortizacoes.getColValue("tx_anual", j);
					tab_amortizacoes.get(i).data_inicio = CBData.Amortizacoes.getColValue("dt_inicio", j);
					tab_amortizacoes.get(i).data_fim = CBData.Amortizacoes.getColValue("dt_fim", j);
				}

		// The clear must come after the copy loop, because the old rows are the only source of the
		// carried-over rate and dates.
		CBData.Amortizacoes.Clear();

		for (int i=0; i < tab_amortizacoes.size(); i++)
		{
			CBData.Amortizacoes.ins_row_at(i);
			CBData.Amortizacoes.setColValue("n_ordem", i, tab_amortizacoes.get(i).n_ordem+"");
			CBData.Amortizacoes.setColValue("design", i, tab_amortizacoes.get(i).design+"");
			// A zero eligible amount is written as an empty cell, not "0".
			CBData.Amortizacoes.setColValue("elegivel", i, tab_amortizacoes.get(i).elegivel != 0 ? _lib.to_string(tab_amortizacoes.get(i).elegivel) : "");
			CBData.Amortizacoes.setColValue("classe", i, tab_amortizacoes.get(i).classe+"");
			CBData.Amortizacoes.setColValue("classe_d", i, CTabelas.TipoDesp.lookup(0, tab_amortizacoes.get(i).classe+"", 1));

			// A non-empty rate is passed through to_double, so it is stored in that method's
			// numeric text form.
			if (tab_amortizacoes.get(i).taxa != null && tab_amortizacoes.get(i).taxa.length() > 0)
				CBData.Amortizacoes.setColValue("tx_anual", i, _lib.to_double(tab_amortizacoes.get(i).taxa) + "");
			else
				CBData.Amortizacoes.setColValue("tx_anual", i, "");

			CBData.Amortizacoes.setColValue("dt_inicio", i, tab_amortizacoes.get(i).data_inicio+"");
			CBData.Amortizacoes.setColValue("dt_fim", i, tab_amortizacoes.get(i).data_fim+"");
		}

		CBData.Amortizacoes.handler.j.revalidate();
		CBData.Amortizacoes.handler.j.repaint();
	}


	/**
	 * Escreve TAGs especiais para uma tabela registando na bd ref --> *_d
	 * Apenas excepções, completar lista nos casos necessários
	 */
	String on_xml(String tag, int row, String v)
	{
		// Returns extra XML elements to write after the given tag, holding the description columns
		// that go with code columns. For concelho it also writes nuts_ii and its description. Any
		// other tag returns "".
		String s = "";
		if (tag.equals("classe")) s += _lib.xml_encode("classe_d", getColValue("classe_d", row)); 
		if (tag.equals("snc")) s += _lib.xml_encode("snc_d", getColValue("snc_d", row)); 
		if (tag.equals("tipologia")) s += _lib.xml_encode("tipologia_d", getColValue("tipologia_d", row)); 
		if (tag.equals("area")) s += _lib.xml_encode("area_d", getColValue("area_d", row)); 
		if (tag.equals("mercado")) s += _lib.xml_encode("mercado_d", getColValue("mercado_d", row));
		if (tag.equals("custos")) s += _lib.xml_encode("custos_d", getColValue("custos_d", row)); 
		if (tag.equals("coprom")) s += _lib.xml_encode("coprom_d", getColValue("coprom_d", row)); 
		if (tag.equals("concelho")) 
		{
			s += _lib.xml_encode("concelho_d", getColValue("concelho_d", row));
			s += _lib.xml_encode("nuts_ii", getColValue("nuts_ii", row));
			s += _lib.xml_encode("nuts_ii_d", getColValue("nuts_ii_d", row)); 
		}
		return s;
	}

	/**
	 * Recomputes project totals from this table and the two personnel tables, then fills the
	 * financing table per year, the NUTS II shares and the management code list.
	 */
	void calc_dados_projecto()
	{
		double	c_pessoal = _lib.round(CBData.Tecnicos2.getSum("custo_total"));
		double	c_pessoal_ext = _lib.round(CBData.PessoalSC2.getSum("custo_total"));

		// If the financing table is not started, nothing below is written. The personnel sums
		// above are computed regardless.
		if (!CBData.Finan.started)	return;
		double	inv	 = _lib.round(getSum("investimento"));
		// Total combines equipment and personnel. For example, inv 1000, c_pessoal 200 and
		// c_pessoal_ext 50 give investimento 1250, inv_geral 1000 and inv_pessoal 250.
		CBData.investimento = _lib.to_string(inv + c_pessoal + c_pessoal_ext);

		CBData.DadosProjecto.getByName("inv_geral").setStringValue(_lib.to_string(inv));
		CBData.DadosProjecto.getByName("inv_pessoal").setStringValue(_lib.to_string(c_pessoal + c_pessoal_ext));
		CBData.DadosProjecto.getByName("investimento").setStringValue(_lib.to_string(inv + c_pessoal + c_pessoal_ext));
		double	eleg = _lib.round(getSum("elegivel"));
		CBData.elegivel	= _lib.to_string(eleg + c_pessoal + c_pessoal_ext);
		CBData.DadosProjecto.getByName("elegivel").setStringValue(_lib.to_string(eleg + c_pessoal + c_pessoal_ext));

		// The two years are read from Params under names held by the personnel and financing
		// tables. The per-year split below runs only when both are non-empty.
		String ano_pessoal = CBData.Params.getByName(CBData.Tecnicos2.ano_val).getStringValue();
		String ano_finan = CBData.Params.getByName(CBData.Finan.ano_val).getStringValue();

		if (!(ano_pessoal.length() > 0 && ano_finan.length() > 0))
			return;

		// preenche q financiamento
		int row_inv = CBData.Finan.h(20);
		int row_eleg = CBData.Finan.h(21);

		int ano = Integer.parseInt(ano_finan);
		// dif shifts personnel costs between slots. With dif 0, custo_k lands in pessoal[k]. With
		// dif 1, custo_0 goes to pessoal[1] and custo_3 to pessoal[4], so year ano gets no
		// personnel cost and year ano+4 gets custo_3.
		int dif = Integer.parseInt(ano_pessoal) - ano;
		if (dif != 0 && dif != 1)
			System.out.println("ano_cand vs ano_ref: não estava à espera disto, vai estoirar :/");

		double [] pessoal = new double[5];
		// Only rows of entity "1" are summed; getSumEntidade treats an empty coprom as "1".
		String coprom = "1";

		String inv_1 = _lib.to_string(_lib.round(getSumEntidade("investimento", Integer.toString(ano-1), coprom)));
		((String[])CBData.Finan.dados.elementAt(row_inv))[2] = inv_1;
		String eleg_1 = _lib.to_string(_lib.round(getSumEntidade("elegivel", Integer.toString(ano-1), coprom)));
		((String[])CBData.Finan.dados.elementAt(row_eleg))[2] = eleg_1;

		pessoal[dif + 0] = _lib.round(CBData.Tecnicos2.getSumEntidade("custo_0", coprom));
		pessoal[dif + 0] += _lib.round(CBData.PessoalSC2.getSumEntidade("custo_0", coprom));
		String inv0 = _lib.to_string(_lib.round(getSumEntidade("investimento", Integer.toString(ano), coprom) + pessoal[0]));
		((String[])CBData.Finan.dados.elementAt(row_inv))[3] = inv0;
		String eleg0 = _lib.to_string(_lib.round(getSumEntidade("elegivel", Integer.toString(ano), coprom) + pessoal[0]));
		((String[])CBData.Finan.dados.elementAt(row_eleg))[3] = eleg0;

		pessoal[dif + 1] = _lib.round(CBData.Tecnicos2.getSumEntidade("custo_1", coprom));
		pessoal[dif + 1] += _lib.round(CBData.PessoalSC2.getSumEntidade("custo_1", coprom));
		String inv1 = _lib.to_string(_lib.round(getSumEntidade("investimento", Integer.toString(ano+1), coprom) + pessoal[1]));
		((String[])CBData.Finan.dados.elementAt(row_inv))[4] = inv1;
		String eleg1 = _lib.to_string(_lib.round(getSumEntidade("elegivel", Integer.toString(ano+1), coprom) + pessoal[1]));
		((String[])CBData.Finan.dados.elementAt(row_eleg))[4] = eleg1;

		pessoal[dif + 2] = _lib.round(CBData.Tecnicos2.getSumEntidade("custo_2", coprom));
		pessoal[dif + 2] += _lib.round(CBData.PessoalSC2.getSumEntidade("custo_2", coprom));
		String inv2 = _lib.to_string(_lib.round(getSumEntidade("investimento", Integer.toString(ano+2), coprom) + pessoal[2]));
		((String[])CBData.Finan.dados.elementAt(row_inv))[5] = inv2;
		String eleg2 = _lib.to_string(_lib.round(getSumEntidade("elegivel", Integer.toString(ano+2), coprom) + pessoal[2]));
		((String[])CBData.Finan.dados.elementAt(row_eleg))[5] = eleg2;

		pessoal[dif + 3] = _lib.round(CBData.Tecnicos2.getSumEntidade("custo_3", coprom));
		pessoal[dif + 3] += _lib.round(CBData.PessoalSC2.getSumEntidade("custo_3", coprom));
		String inv3 = _lib.to_string(_lib.round(getSumEntidade("investimento", Integer.toString(ano+3), coprom) + pessoal[3]));
		((String[])CBData.Finan.dados.elementAt(row_inv))[6] = inv3;
		String eleg3 = _lib.to_string(_lib.round(getSumEntidade("elegivel", Integer.toString(ano+3), coprom) + pessoal[3]));
		((String[])CBData.Finan.dados.elementAt(row_eleg))[6] = eleg3;

		String inv4 = _lib.to_string(_lib.round(getSumEntidade("investimento", Integer.toString(ano+4), coprom) + pessoal[4]));
		((String[])CBData.Finan.dados.elementAt(row_inv))[7] = inv4;
		String eleg4 = _lib.to_string(_lib.round(getSumEntidade("elegivel", Integer.toString(ano+4), coprom) + pessoal[4]));
		((String[])CBData.Finan.dados.elementAt(row_eleg))[7] = eleg4;

		// Year ano+5 has no personnel slot, so it carries equipment investment only.
		String inv5 =  _lib.to_string(_lib.round(getSumEntidade("investimento", Integer.toString(ano+5), coprom)));
		((String[])CBData.Finan.dados.elementAt(row_inv))[8] = inv5;
		String eleg5 = _lib.to_string(_lib.round(getSumEntidade("elegivel", Integer.toString(ano+5), coprom)));
		((String[])CBData.Finan.dados.elementAt(row_eleg))[8] = eleg5;

		//Recalcular totais
		CBData.Finan.on_update("val_p1", row_inv,"");
		CBData.Finan.on_update("val_p1", row_eleg,"");

		double internac	= 0;
		double nute_norte = 0;
		double nute_centro = 0;
		double nute_lisboa = 0;
		double nute_alentejo = 0;
		double nute_algarve = 0;

		// inv_0 is the share denominator. It sums investment from this table and, when started,
		// from QInv_CP and QInv_CP_Ext, so it differs from inv, which covers this table only.
		double inv_0 = 0;
		// soma o investimento total e por NUTS II de todos os quadros de investimento
		for (int i = 0; i < dados.size(); i++)
		{
			inv_0 += _lib.to_double(getColValue("investimento", i));

			// Codes "11", "16", "17", "18" and "15" feed norte, centro, lisboa, alentejo and
			// algarve respectively. Rows with any other code count only toward inv_0.
			if (getColValue("nuts_ii", i).equals("11"))
				nute_norte += _lib.to_double(getColValue("investimento", i));
			if (getColValue("nuts_ii", i).equals("16"))
				nute_centro += _lib.to_double(getColValue("investimento", i));
			if (getColValue("nuts_ii", i).equals("17"))
				nute_lisboa += _lib.to_double(getColValue("investimento", i));
			if (getColValue("nuts_ii", i).equals("18"))
				nute_alentejo += _lib.to_double(getColValue("investimento", i));
			if (getColValue("nuts_ii", i).equals("15"))
				nute_algarve += _lib.to_double(getColValue("investimento", i));
		}

		if (CBData.QInv_CP.started)
		{
			for (int i = 0; i < CBData.QInv_CP.dados.size(); i++)
			{
				inv_0 += _lib.to_double(CBData.QInv_CP.getColValue("investimento", i));

				if (CBData.QInv_CP.getColValue("nuts_ii", i).equals("11"))	
					nute_norte += _lib.to_double(CBData.QInv_CP.getColValue("investimento", i));
				if (CBData.QInv_CP.getColValue("nuts_ii", i).equals("16"))
					nute_centro += _lib.to_double(CBData.QInv_CP.getColValue("investimento", i));
				if (CBData.QInv_CP.getColValue("nuts_ii", i).equals("17"))
					nute_lisboa += _lib.to_double(CBData.QInv_CP.getColValue("investimento", i));
				if (CBData.QInv_CP.getColValue("nuts_ii", i).equals("18"))
					nute_alentejo += _lib.to_double(CBData.QInv_CP.getColValue("investimento", i));
				if (CBData.QInv_CP.getColValue("nuts_ii", i).equals("15"))
					nute_algarve += _lib.to_double(CBData.QInv_CP.getColValue("investimento", i));
			}
		}

		if (CBData.QInv_CP_Ext.started)
		{
			for (int i = 0; i < CBData.QInv_CP_Ext.dados.size(); i++)
			{
				inv_0 += _lib.to_double(CBData.QInv_CP_Ext.getColValue("investimento", i));

				if (CBData.QInv_CP_Ext.getColValue("nuts_ii", i).equals("11"))
					nute_norte += _lib.to_double(CBData.QInv_CP_Ext.getColValue("investimento", i));
				if (CBData.QInv_CP_Ext.getColValue("nuts_ii", i).equals("16"))
					nute_centro += _lib.to_double(CBData.QInv_CP_Ext.getColValue("investimento", i));
				if (CBData.QInv_CP_Ext.getColValue("nuts_ii", i).equals("17"))
					nute_lisboa += _lib.to_double(CBData.QInv_CP_Ext.getColValue("investimento", i));
				if (CBData.QInv_CP_Ext.getColValue("nuts_ii", i).equals("18"))
					nute_alentejo += _lib.to_double(CBData.QInv_CP_Ext.getColValue("investimento", i));
				if (CBData.QInv_CP_Ext.getColValue("nuts_ii", i).equals("15"))
					nute_algarve += _lib.to_double(CBData.QInv_CP_Ext.getColValue("investimento", i));
			}
		}

		double perc_internac = internac / inv * 100;
		CBData.perc_internac = _lib.to_string(perc_internac);
		// Shares are percentages of inv_0: norte 300 of 1000 gives 30.0. A share that is not
		// greater than zero, including 0/0, is stored as an empty string.
		double norte = nute_norte / inv_0 * 100;
		CBData.nuts_ii_norte = ((norte > 0)? _lib.to_string(norte) : "");
		double centro = nute_centro / inv_0 * 100;
		CBData.nuts_ii_centro = ((centro > 0)? _lib.to_string(centro) : "");
		double lisboa = nute_lisboa / inv_0 * 100;
		CBData.nuts_ii_lisboa = ((lisboa > 0)? _lib.to_string(lisboa) : "");
		double alentejo = nute_alentejo / inv_0 * 100;
		CBData.nuts_ii_alentejo = ((alentejo > 0)? _lib.to_string(alentejo) : "");
		double algarve = nute_algarve / inv_0 * 100;
		CBData.nuts_ii_algarve = ((algarve > 0)? _lib.to_string(algarve) : "");

        // dim is compared below as a string against "2".
        String dim = CBData.Dimensao.getByName("dimensao").v;
        String PO = "";

		// A Lisbon-only project yields "07" and an Algarve-only one "09". Otherwise a base code
		// depends on dimension and the other regions, and "07" and "09" are appended when Lisbon
		// or Algarve has investment. For example, norte 500, lisboa 200 and dim "2" build "05;07;"
		// and end as "05;07". With all regions zero, dim "2" gives an empty list and dim "3" gives
		// "01".
		if (nute_lisboa > 0 && nute_norte == 0 && nute_centro == 0 && nute_alentejo == 0 && nute_algarve == 0)
        {
            PO += "07;";
        }
        else if (nute_lisboa == 0 && nute_norte == 0 && nute_centro == 0 && nute_alentejo == 0 && nute_algarve > 0)
        {
            PO += "09;";
        }
        else
        {
            if (dim.compareTo("2") <= 0)
            {
                if (nute_norte > 0 && nute_centro == 0 && nute_alentejo == 0)
                {
                    PO += "05;";
                }
                else if (nute_norte == 0 && nute_centro > 0 && nute_alentejo == 0)
                {
                    PO += "06;";
                }
                else if (nute_norte == 0 && nute_centro == 0 && nute_alentejo > 0)
                {
                    PO += "08;";
                }
                else if (nute_norte > 0 || nute_centro > 0 || nute_alentejo > 0)
                {
                    PO += "01;";
                }
            }  
            else
            {
                PO += "01;";
            }   
            
            if (nute_lisboa > 0)
            {
                PO += "07;";
            }
            
            if (nute_algarve > 0)
            {
                PO +=  "09;";
            }
                    
        }
        
        // Drops the trailing semicolon left by the last appended code.
        if (PO.length() > 0)
            PO = PO.substring(0, PO.length() - 1);
        
		// The code list and then the five region shares are stored in Params as the same strings
		// held in CBData.
		CBData.Params.getByName("aut_gestao").setStringValue(PO);
        
        /*
        Actualizar valores nas Afectacoes de autoridades de gestao
        */    
        CBData.Params.getByName("norte").setStringValue(CBData.nuts_ii_norte);
        CBData.Params.getByName("centro").setStringValue(CBData.nuts_ii_centro);
		CBData.Params.getByName("lisboa").setStringValue(CBData.nuts_ii_lisboa);
		CBData.Params.getByName("alentejo").setStringValue(CBData.nuts_ii_alentejo);
		CBData.Params.getByName("algarve").setStringValue(CBData.nuts_ii_algarve);
	}

	/**
	 * Sums colName over rows whose coprom, with empty read as "1", equals coprom and whose
	 * calendario starts with ano. Empty values are skipped, and elegivel also skips classe "999".
	 * The running sum is rounded at each step. Rows "2024-03" 100, "2024-11" 50.5 and "2025-01" 30
	 * with ano "2024" give 150.5. A non-empty calendario needs at least four characters.
	 */
	double getSumEntidade(String colName, String ano, String coprom)
	{
	    double v = 0;
	    int col_idx = getColIndex(colName);
	    int classe	= getColIndex("classe");
	    int calend	= getColIndex("calendario");
	    int coprom_col = getColIndex("coprom");
	 
	    int nRows = dados.size();
	    for (int i=0; i<nRows; i++)
	    {
	        // dados rows are String arrays indexed by column position, so the indexes come from
	        // getColIndex, not fixed numbers.
	        String valor = ((String [])dados.elementAt(i))[col_idx];
	        if (valor.length() > 0)
	        {
				String cp = ((String [])dados.elementAt(i))[coprom_col];
				if (!(cp.length() > 0 ? cp : "1").equals(coprom))	continue;
				if (colName.equals("elegivel") && (((String [])dados.elementAt(i))[classe]).equals("999"))	continue;
				String calend_val = ((String [])dados.elementAt(i))[calend];
				if ((calend_val.length() > 0) && (calend_val.substring(0,4).equals(ano)))
					v = _lib.round(v + Double.parseDouble(valor));
	        }
	    }

	    return v;
	}

	/**
	 * Adds messages to the given group, or to a new one when none is passed, and returns it so
	 * callers can chain several tables.
	 */
	CHValid_Grp validar(CHValid_Grp err_list)
	{
		// Ends any open cell edit first, so the value being typed is in dados before it is read.
		handler.stop_editing();
		if	(err_list	 == null)
			err_list =	new	CHValid_Grp(this, "Quadro de Investimentos");

		if	(isEmpty())
			err_list.add_msg(new	CHValid_Msg("q_invest",	"Lista vazia"));

		for	(int i=0; i<dados.size(); i++)
		{
            // One character per column. Each 'R' marks a column checked by isIncompletAll:
            // n_ordem, design, calendario, investimento, elegivel, classe_d, snc_d and estab, plus
            // the activity columns when shown.
            StringBuffer mask =	new	StringBuffer("RR-R---RR-R-----R---R----");
			if (col_activ) mask.setCharAt(getColIndex("actividade"), 'R');
			if (col_activ_idt) mask.setCharAt(getColIndex("activ_idt"), 'R');

			TabError[] errs =	isIncompletAll(i,	mask.toString());
			for	(int ii=0; errs	!= null	&& ii<errs.length; ii++)
				err_list.add_msg(new	CHValid_Msg("incomplet",
					errs[ii].msg("Linha %L incompleta: %T - %o")));

			// busca datas do projecto
            int col_calend = CBData.QInv.getColIndex("calendario");
			// Dates are compared only when a project date has 10 characters and calendario has 7,
			// as yyyy-mm strings. With dt_inicio "2024-03-15", a calendario of "2024-02" gives a
			// 'W' warning. With dt_fim "2025-06-30", "2025-07" gives an unflagged message.
			String dt_inicio =	CBData.DadosProjecto.getByName("dt_inicio").v;
			String dt_fim =	CBData.DadosProjecto.getByName("dt_fim").v;
			// verifica datas no quadro inverstimentos
            String calend =	((String [])dados.elementAt(i))[col_calend];

            if (dt_inicio.length() == 10)
            {
				String dt_qi = dt_inicio;
                if (calend.length() == 7)
                {
                    dt_qi = calend;

                    if (dt_qi.compareTo(dt_inicio.substring(0, 7)) < 0)
                        err_list.add_msg(new CHValid_Msg("dt_inicio", 'W', "Linha "+	(i+1)+": Calendarização Ano-Mês anterior à Data de Início do Projeto"));
                }
			}
            
            if (dt_fim.length() == 10)
            {
				String dt_qi = dt_fim;
                if (calend.length() == 7)
                {
                    dt_qi = calend;

                    if (dt_fim.substring(0, 7).compareTo(dt_qi) < 0)
                        err_list.add_msg(new CHValid_Msg("dt_fim", "Linha "+(i+1)+": Calendarização Ano-Mês posterior à Data de Fim do Projeto"));
                }
			}

            // With ano_ref_proj set, row years from ano_ref-1 to ano_ref+5 pass. For 2024, 2023 to
            // 2029 are accepted and 2022 or 2030 are reported. Both values go through parseInt.
            String ano_ref = CBData.Params.getByName("ano_ref_proj").v;

            if (!ano_ref.equals("")) 
            {
                int ano_cand = Integer.parseInt(ano_ref);
                
                if (calend.length() > 0) 
                {
                    String ano_calend = calend.substring(0, 4);
                    if (Integer.parseInt(ano_calend) > ano_cand + 5)
                    {
                        err_list.add_msg(new CHValid_Msg("calendario", "Linha "+ (i+1)+": Calendarização Ano-Mês - ano posterior a "+(ano_cand + 5)+" (Ano de Referência + 5)"));
                    }
                    if (Integer.parseInt(ano_calend) < ano_cand - 1)
                    {
                        err_list.add_msg(new CHValid_Msg("calendario", "Linha "+	(i+1)+": Calendarização Ano-Mês - ano anterior a "	+ (ano_cand - 1)+" (Ano de Referência - 1)"));                      
                    }
                }
            }
            
			double inv = _lib.to_double(((String [])CBData.QInv.dados.elementAt(i))[CBData.QInv.getColIndex("investimento")]);
			double eleg = _lib.to_double(((String [])CBData.QInv.dados.elementAt(i))[CBData.QInv.getColIndex("elegivel")]);

			// Comparing rounded values avoids reporting an eligible amount that exceeds the
			// investment only by floating-point noise.
			if (_lib.round(eleg) > _lib.round(inv))	err_list.add_msg(new CHValid_Msg("elegivel", "Linha "+(i+1)+ ": o Elegível não pode ser superior ao Investimento"));
			// Class "999" rows with a positive eligible amount raise a 'W' warning, not a plain
			// message.
			if (eleg > 0 && getColValue("classe", i).equals("999")) err_list.add_msg(new CHValid_Msg("calendario", 'W', "Linha "+(i+1)+ ": despesa classificada como 'Despesas não elegíveis' com valor Elegível > 0"));
			if (getColValue("concelho", i).equals("9999")) err_list.add_msg(new CHValid_Msg("concelho", "Linha "+(i+1)+": Não pode apresentar investimentos no Estrangeiro"));
		}

		String aviso_n_deve_lx_alg = "Nos termos do Aviso de Abertura, as candidaturas com investimentos localizados na Região NUTS II de Lisboa ou Algarve não deverão incluir investimentos localizados noutras NUTS II";

		// Driven by the "nuts_invest" config value. It warns when Lisbon or Algarve holds a share
		// strictly between 0 and 100, meaning mixed with other regions, using the shares from the
		// last calc_dados_projecto run.
		if (((String)CParseConfig.hconfig.get("nuts_invest")).equals("n_deve_lx_alg"))
			if ((_lib.to_double(CBData.nuts_ii_lisboa) > 0 && _lib.to_double(CBData.nuts_ii_lisboa) != 100) || (_lib.to_double(CBData.nuts_ii_algarve) > 0 && _lib.to_double(CBData.nuts_ii_algarve) != 100))
				err_list.add_msg(new CHValid_Msg("concelho",'W',aviso_n_deve_lx_alg));

		return err_list;
	}
}
