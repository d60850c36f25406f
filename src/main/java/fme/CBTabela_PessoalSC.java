/*
 * Keeps the table of external technical staff, with six columns and at least six rows, and mirrors
 * each row change into CBData.PessoalSC2, so that both tables keep the same length and the same
 * n_ordem, classe, perfil, estab and custo values. The add, insert and delete operations first run
 * the CBTabela version, then repeat the same step at the same index on PessoalSC2, then renumber
 * both tables. on_copy_row and on_up_row return false. Reading XML counts the Reg elements itself
 * and grows the table through on_add_row, so PessoalSC2 grows with it.
 */
package fme;

import javax.swing.JOptionPane;

/** Pessoal técnico das entidades externas; CBTabela_PessoalSC2 segue-o linha a linha com os custos. */
class CBTabela_PessoalSC extends CBTabela
{
	public String getPagina() { return "PessoalSC"; }

	Frame_PessoalSC PAG;
	public SteppedComboBox cboEstabs = null;

	CBTabela_PessoalSC()
	{
		tag = "PessoalSC";
		PAG = (Frame_PessoalSC) fmeApp.Paginas.getPage("PessoalSC");
		// Without the page, initialize never runs: cols stays empty, handler null and started
		// false, so validar adds no messages.
		if (PAG == null) return;
		initialize();
	}

	void initialize()
	{
		// force_xml writes empty rows too, so all six default rows are saved and come back on
		// reading.
		force_xml = true; started = true;
		cols = new CHTabColModel[6];
		cols[0] = new CHTabColModel("n_ordem", "Nº", true, false, true, null);
		cols[1] = new CHTabColModel("perfil", "Perfil", true, true, true, null);
		// classe is saved but hidden, while classe_d is shown but not saved; on_xml writes
		// classe_d next to classe, and reading classe rebuilds classe_d in on_update.
		cols[2] = new CHTabColModel("classe", null, true, false, false, null);
		cols[3] = new CHTabColModel("classe_d", "Classificação da Despesa", false, true, true, null);
		cols[4] = new CHTabColModel("estab", "Estab.", true, true, true, null);
		cols[5] = new CHTabColModel("custo", "Custo<br>Pessoa/Mês", true, true, true, CFLib.VLD_VALOR);
		init_dados(6);
		init_handler(PAG.getJTable_PessoalSC());
		PAG.getJTable_PessoalSC().addKeyListener(new TableKeyListener(this));
		handler.width = PAG.getJScrollPane_PessoalSC().getWidth() - 20;
		handler.set_col_text(0, 0.05, "C");
		handler.set_col_text(1, 0.40, null);
		// The list stores the Honorarios description (column 1); on_update maps it back to the
		// code in column 0.
		handler.set_col_comboS(3, 0.25, null, CTabelas.Honorarios, 1, 250);
		cboEstabs = handler.set_col_comboFD(4, 0.10, "C", CTabelas.Estabs, 1, 200);
		handler.set_col_text(5, 0.15, "R");
	}

	/**
	 * xml_input_counter must restart at -1 before a file is read. init_dados discards every row,
	 * including rows added beyond six, and recreates six empty ones.
	 */
	public void Clear()
	{
		xml_input_counter = -1;
		super.Clear();
		init_dados(6);
		numerar(0);
		handler.j.revalidate(); handler.j.repaint();
	}

	boolean on_add_row()
	{
		// n is the size before adding, which is the index of the new row.
		int n = dados.size();
		if (!super.on_add_row()) return false;
		CBData.PessoalSC2.add_row();
		numerar(0);
		on_row(n);
		return true;
	}
	boolean on_copy_row() { return false; }
	boolean on_up_row() { return false; }
	boolean on_ins_row()
	{
		// The selection is read before super moves it, so PessoalSC2 inserts at the same index.
		int n = handler.j.getSelectedRow();
		if (!super.on_ins_row(false)) return false;
		CBData.PessoalSC2.ins_row_at(n, false);
		numerar(0);
		on_row(n);
		return true;
	}
	boolean on_del_row()
	{
		int n = handler.j.getSelectedRow();
		// With repor, super re-adds a row when fewer than six remain. PessoalSC2 is then given a
		// row too when it is shorter, so both lengths match again.
		if (!super.on_del_row(true)) return false;
		CBData.PessoalSC2.del_row_at(n);
		if (CBData.PessoalSC2.dados.size() < dados.size()) CBData.PessoalSC2.add_row();
		numerar(0);
		CBData.PessoalSC2.calc_custo_pessoal();
		return true;
	}
	void on_row(int n)
	{
		if (n >= 0 && n < dados.size()) handler.j.getSelectionModel().setSelectionInterval(n, n);
	}

	/** Numera as linhas, aqui e no quadro de custos, e atualiza a lista de recursos externos das atividades. */
	void numerar(int nCol)
	{
		for (int i = 0; i < dados.size(); i++)
		{
			((String[]) dados.elementAt(i))[nCol] = Integer.toString(i + 1);
			CBData.PessoalSC2.setColValue("n_ordem", i, Integer.toString(i + 1));
		}
		CTabelas.RecursoExt.refresh();
	}

	/** Não se insere nem apaga um técnico que já está nos recursos de alguma atividade (ele ou um seguinte). */
	boolean del_ins_ok(String option)
	{
		handler.stop_editing();
		int n = handler.j.getSelectedRow();
		if (n < 0 || n >= dados.size()) return false;
		String n_ordem = getColValue("n_ordem", n);
		if (n_ordem.length() == 0 || !CBData.ActLista.started) return true;
		for (int x = 0; x < CBData.ActLista.Lista_RecursosExt.size(); x++)
		{
			CBTabela_ActRecursosExt rec_ext = (CBTabela_ActRecursosExt) CBData.ActLista.Lista_RecursosExt.elementAt(x);
			for (int j = 0; j < rec_ext.dados.size(); j++)
			{
				String tecnico = rec_ext.getColValue("tecnico", j);
				if (tecnico.length() > 0 && Integer.parseInt(tecnico) >= Integer.parseInt(n_ordem))
				{
					JOptionPane.showMessageDialog(null, "Já existem Atividades atribuídas ao Técnico com o Nº " + n_ordem + " ou superior.\n"
							+ "Impossível " + option + " Linha!", option + " Linha", JOptionPane.ERROR_MESSAGE, null);
					return false;
				}
			}
		}
		return true;
	}

	void on_update(String colname, int nRow, String v)
	{
		// Every change renumbers, which also refreshes CTabelas.RecursoExt.
		numerar(0);
		if (colname.equals("classe_d"))
		{
			// setColValue does not call on_update, so there is no recursion, and
			// PessoalSC2.on_update is called explicitly so that it reacts.
			String classe = v.length() > 0 ? CTabelas.Honorarios.lookup(1, v, 0) : "";
			setColValue("classe", nRow, classe);
			CBData.PessoalSC2.setColValue("classe", nRow, classe);
			CBData.PessoalSC2.on_update("classe", nRow, classe);
		}
		// This is the branch taken when a file is read: classe arrives and classe_d is found by
		// the reverse lookup.
		if (colname.equals("classe"))
		{
			setColValue("classe_d", nRow, v.length() > 0 ? CTabelas.Honorarios.lookup(0, v, 1) : "");
			CBData.PessoalSC2.setColValue("classe", nRow, v);
			CBData.PessoalSC2.on_update("classe", nRow, v);
		}
		if (colname.equals("perfil") || colname.equals("estab") || colname.equals("custo"))
		{
			CBData.PessoalSC2.setColValue(colname, nRow, v);
			CBData.PessoalSC2.on_update(colname, nRow, v);
		}
	}

	/**
	 * Counts the Reg elements of this table. super.xmlBegin is called only for Reg, never for the
	 * table's own tag, so xml_row starts from -1 only after Clear.
	 */
	int xml_input_counter = -1;
	public void xmlBegin(String path)
	{
		if (path.endsWith("/PessoalSC/Reg"))
		{
			xml_input_counter++;
			// For example, at the seventh Reg the counter is 6 and the size is 6, so a row is
			// added in both tables.
			if (dados.size() < xml_input_counter + 1) on_add_row();
			super.xmlBegin(path);
		}
	}

	String on_xml(String tag, int row, String v)
	{
		return tag.equals("classe") ? _lib.xml_encode("classe_d", getColValue("classe_d", row)) : "";
	}

	/**
	 * In the mask "-R-R-R", perfil, classe_d and custo are required. Empty rows are skipped, and
	 * each missing cell gives its own message.
	 */
	CHValid_Grp validar(CHValid_Grp err_list)
	{
		if (err_list == null) err_list = new CHValid_Grp(this, "Pessoal técnico das entidades externas a afetar ao projeto");
		if (!started) return err_list;
		for (int j = 0; j < dados.size(); j++)
		{
			TabError[] e = isIncompletAll(j, "-R-R-R");
			for (int ii = 0; e != null && ii < e.length; ii++)
				err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
		}
		return err_list;
	}
}
