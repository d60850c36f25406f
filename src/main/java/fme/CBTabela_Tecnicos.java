/*
 * Manages the technical-staff table: sixteen data columns, a two-row grouped header and the cell
 * editors, with each row mirrored in CBData.Tecnicos2. Adding, inserting or deleting a row first
 * changes this table, then the same position in Tecnicos2, and then renumbers the first column.
 * Every renumbering also rewrites the "tecnico" references held by each internal-resources
 * activity table. Edits to code columns fill the matching description column, and some columns are
 * forwarded to Tecnicos2. Deletes and inserts are refused while activities point at the selected
 * technician's number or a higher one.
 */
package fme;

import java.util.Vector;

import javax.swing.JOptionPane;

class CBTabela_Tecnicos extends CBTabela
{
	public String getPagina() { return "Tecnicos"; }
    
	Vector Lista_Curricula = new Vector();
	Frame_Tecnicos PAG;
	public SteppedComboBox cboEstabs=null;
	public SteppedComboBox cboEntidades=null;
	CBTabela_Tecnicos()
	{
		tag = "Tecnicos";
		// If the page lookup returns null, initialize is skipped, so cols, handler and the header
		// are never built.
		PAG = (Frame_Tecnicos)fmeApp.Paginas.getPage("Tecnicos");
		if (PAG==null) return;
		initialize();
	}
	CBTabela_Tecnicos(Frame_Tecnicos p)
	{
		tag = "Tecnicos";
		PAG = p;
		initialize();
	}
	void initialize()
	{
		force_xml = true; started = true;
		// Column indices here are the positions in each row's String array, which getColIndex,
		// numerar and the validation mask all rely on; code columns such as vinculo and grau_acad
		// sit next to their description columns ending in _d.
		cols = new CHTabColModel[16];
		cols[0]  = new CHTabColModel("n_ordem","Nº", true, false, true, null);
		cols[1]  = new CHTabColModel("nova_cont", "Nova<br>Contratação (id)", true, false, false, null);
		cols[2]  = new CHTabColModel("nova_cont_d", "Nova<br>Contrat.", false, true, true, null); 
		cols[3]  = new CHTabColModel("perfil","Perfil", true, true, true, null);
		cols[4]  = new CHTabColModel("vinculo", null, true, false, false, null);
		cols[5]  = new CHTabColModel("vinculo_d", "Vínculo", false, true, true, null); 
		cols[6]  = new CHTabColModel("grau_acad", null, true, false, false, null); 
		cols[7]  = new CHTabColModel("grau_acad_d", "Nível de<br>Qualif.", false, true, true, null); 
		cols[8]  = new CHTabColModel("coprom", "Copromotor (id)", false, true, false, null); 
		cols[9]  = new CHTabColModel("coprom_d", "Copromotor", false, true, false, null); 
		cols[10] = new CHTabColModel("estab","Estab.", true, true, true, null);
		cols[11] = new CHTabColModel("taxa_segs","Taxa de<br>Segurança<br>Social", true, true, true, CFLib.VLD_PERC_0);
		cols[12] = new CHTabColModel("venc_mes","Remuneração<br>Mensal Média<br>(custos reais)", true, true, true, CFLib.VLD_VALOR);
		cols[13] = new CHTabColModel("venc_ano","Remuneração<br>Anual<br>(custos simplificados)", true, true, true, CFLib.VLD_VALOR);
		cols[14] = new CHTabColModel("critico","Recursos Críticos / É crítico?", true, true, true, null);
		cols[14].is_check = true;
		cols[15] = new CHTabColModel("ident_crit","Recursos Críticos / Identificação", true, true, true, null);
		// Clear calls init_dados(6) again, so a cleared table starts from the same state as a new
		// one.
		init_dados(6);
		init_handler(PAG.getJTable_Tecnicos());
		PAG.getJTable_Tecnicos().addKeyListener(new TableKeyListener(this) );
		handler.width = PAG.getJScrollPane_Tecnicos().getWidth()-20;
		ui = new GroupableTableHeaderUI();
		ui.setH(2, PAG.getJTable_Tecnicos());
		int row=0;
		// Header positions count visible columns only (0 to 10), whereas the handler calls below
		// use model indices; "Recursos Críticos" spans two columns on the first header row, and
		// its two sub-headers sit on the second.
		ui.add_col(0,row, 1, 2, "Nº");
		ui.add_col(1,row, 1, 2, "<html><div align='center'>Nova<br>Contrat.</div></html>");
		ui.add_col(2,row, 1, 2, "Perfil");
		ui.add_col(3,row, 1, 2, "Vínculo");
		ui.add_col(4,row, 1, 2, "<html><div align='center'>Nível de<br>Qualif.</div></html>");
		ui.add_col(5,row, 1, 2, "Estab.");
		ui.add_col(6,row, 1, 2, "<html><div align='center'>Taxa de<br>Segurança<br>Social</div></html>");
		ui.add_col(7,row, 1, 2, "<html><div align='center'>Remuneração<br>Mensal Média<br>(Imputação de<br>custos reais)<br>(1)</div></html>");
		ui.add_col(8,row, 1, 2, "<html><div align='center'>Remuneração<br>Anual<br>(Imputação de<br>custos simpli-<br>ficados) (2)</div></html>");
		ui.add_col(9,row, 2, 1, "Recursos Críticos");
		ui.add_col(9,row+1, 1, 1, "É crítico?");
		ui.add_col(10,row+1, 1, 1, "Identificação");
		PAG.getJTable_Tecnicos().getTableHeader().setUI(ui);
		handler.set_col_text(0, 0.04, "C"); // numero do funcionário
		handler.set_col_comboS(2, 0.08, null, CTabelas.SimNao, 1, 0);  // novo contratado
		handler.set_col_text(3, 0.3, null);  // perfil
		handler.set_col_comboS(5, 0.075, null, CTabelas.Vinculo, 1, 0);  // vinculo
		handler.set_col_comboS(7,0.08, null, CTabelas.NiveisQual, 1, 0); // Nivel de qualificação
		cboEstabs = handler.set_col_comboFD(10,0.075, "C", CTabelas.Estabs, 1, 200);
		handler.set_col_text(11, 0.1, "R");  // Taxa de segurança social
		handler.set_col_text(12, 0.12, "R"); // Renumeração mensal media
		handler.set_col_text(13, 0.12, "R"); // Renumeração anual
		handler.set_col_check(14, 0.08);
		handler.set_col_text(15, 0.25, null); // Identificação do recurso crítico
		CBData.Params.bind_ano_ref_proj_update(this);
	}
	public void Clear()
	{
		// Resets the XML row counter so the next load starts filling from row 0.
		xml_input_counter = -1;
		super.Clear();
		init_dados(6);
		actualizar();
		handler.j.revalidate(); handler.j.repaint();
	}
	boolean on_add_row()
	{
		// The size is taken before the add, so n is the index of the new row.
		int n = dados.size();
		if (!super.on_add_row()) return false;
		// Tecnicos2 gets a row at the same position, because numerar walks both tables with the
		// same index and expects equal sizes.
		CBData.Tecnicos2.add_row();
		actualizar();
		on_row(n);
		return true;
	}
	/**
	 * Copying rows and moving them up are turned off by returning false.
	 */
	boolean on_copy_row() { return false; }
	boolean on_ins_row()
	{
		// The selection is read before the insert, and the same index is used for Tecnicos2 and
		// for on_row.
		int n = handler.j.getSelectedRow();
		if (!super.on_ins_row(false)) return false;
		CBData.Tecnicos2.ins_row_at(n,false);
		actualizar();
		on_row(n);
		return true;
	}
	boolean on_up_row() { return false; }
	boolean on_del_row(int n)
	{
		if (!super.on_del_row(true)) return false;
		CBData.Tecnicos2.del_row_at(n);
		actualizar();
		return true;
	}
	boolean on_del_row()
	{
		int n = handler.j.getSelectedRow();
		if (!super.on_del_row(true)) return false;
		CBData.Tecnicos2.del_row_at(n);
		actualizar();
		return true;
	}
	/**
	 * Renumbers column nCol as 1..n and remaps references in activity tables; for example, old
	 * numbers "1","3","4" become "1","2","3", and a reference to "3" becomes "2" with a fresh
	 * description. A non-empty reference that matches no old number keeps its value, but its
	 * description is cleared.
	 */
	void numerar(int nCol)
	{
		String[] velho = new String[dados.size()];
		String[] novo = new String[dados.size()];
		int n=1;
		for(int i=0; i<dados.size(); i++)
		{
			velho[i] = ((String[])dados.elementAt(i))[nCol];
			novo[i] = Integer.toString(n++);
			((String[])dados.elementAt(i))[nCol] = novo[i];
			((String[])CBData.Tecnicos2.dados.elementAt(i))[nCol] = novo[i];
		}
		// update recursos internos
		CTabelas.RecursoInt.refresh();
		for(int t=0; t<CBData.ActLista.Lista_RecursosInt.size(); t++)
		{
			CBTabela_ActRecursosInt tab = (CBTabela_ActRecursosInt)CBData.ActLista.Lista_RecursosInt.elementAt(t);
			// Stopping any edit in progress keeps a pending cell value from overwriting the
			// remapped ones.
			tab.handler.stop_editing();
			for(int i=0; i<tab.dados.size(); i++)
			{
				String tecnico = tab.getColValue("tecnico", i);
				if (tecnico.equals("")) continue;
				String tecnico_d = "";
				for(int j=0; j<dados.size(); j++)
				{
					if (!tecnico.equals(velho[j])) continue;
					tecnico	 = novo[j];
					if (tecnico.length()>0)
						tecnico_d = CTabelas.RecursoInt.lookup(0, tecnico, 1);
					break;
				}
				tab.setColValue("tecnico_d", i, tecnico_d);
				tab.setColValue("tecnico", i, tecnico);
			}
			// The combo box is repopulated so its choices show the new numbering.
			if (tab.tecnicos!=null)
				CTabelas.RecursoInt._populateComboBox(tab.tecnicos);
		}
	}
	/**
	 * Returns false without a valid selection, and true when the row has no number or the activity
	 * list has not started. Otherwise a reference to the selected number or a higher one blocks
	 * the action, because those numbers would shift: selecting number 3 while an activity uses 5
	 * shows the error. A non-numeric reference makes parseInt throw.
	 */
	boolean del_ins_ok(String option)
	{
		handler.stop_editing();
		int n = handler.j.getSelectedRow(), m=handler.j.getRowCount();
		if (n<0 || m-1<n) return false;
		String msg = ""; boolean emp_ok = false;
		String n_ordem = getColValue("n_ordem", n);
		if (n_ordem.length()>0)
		{
			if (!CBData.ActLista.started) return true;
			for(int x=0; x<CBData.ActLista.Lista_RecursosInt.size(); x++)
			{
				CBTabela_ActRecursosInt rec_int = (CBTabela_ActRecursosInt)CBData.ActLista.Lista_RecursosInt.elementAt(x);
				String tecnico;
				for(int j=0; j<rec_int.dados.size(); j++)
				{
					tecnico = rec_int.getColValue("tecnico", j);
					if (tecnico.length()>0)
					{
						if (Integer.parseInt(tecnico) >= Integer.parseInt(n_ordem))
						{
							emp_ok = true;
							msg = "Já existem Atividades atribuídas ao Técnico com o Nº " + n_ordem + " ou superior.\n" +
							"Impossível "+option+" Linha!";
							break;
						}
					}
				}
				// The break above only leaves the inner loop; the dialog is shown here, and the
				// method returns on the first table with a match.
				if (emp_ok)
				{
					JOptionPane.showMessageDialog(null, msg, option+" Linha", JOptionPane.ERROR_MESSAGE, null);
					return false;
				}
			}
		}
		return true;
	}
	void actualizar()
	{
		numerar(0);
	}
	/**
	 * Renumbers on every edit, then keeps code and description columns in step: lookup(0, v, 1)
	 * maps a code to its description and lookup(1, v, 0) maps it back. Empty input clears the
	 * partner column.
	 */
	void on_update(String colname, int nRow, String v)
	{
		numerar(0);
		if (colname.equals("nova_cont"))
		{
			String nova_cont_d = "";
			if (v.length()>0)
				nova_cont_d = CTabelas.SimNao.lookup(0, v, 1);
			setColValue("nova_cont_d", nRow, nova_cont_d);
			// While XML is being read, the derived description is itself passed through on_update
			// so that its own handling also runs.
			if (CBData.reading_xml)
				on_update("nova_cont_d", nRow, nova_cont_d);
		}
		if (colname.equals("nova_cont_d"))
		{
			String nova_cont = "";
			if (v.length()>0)
				nova_cont = CTabelas.SimNao.lookup(1, v, 0);
			setColValue("nova_cont", nRow, nova_cont);
		}
		if (colname.equals("vinculo"))
		{
			String vinculo_d = "";
			if (v.length()>0)
				vinculo_d = CTabelas.Vinculo.lookup(0, v, 1);
			setColValue("vinculo_d", nRow, vinculo_d);
			CBData.Tecnicos2.setColValue("vinculo_d", nRow, vinculo_d);
			CBData.Tecnicos2.on_update("vinculo_d", nRow, vinculo_d);
		}
		if (colname.equals("vinculo_d"))
		{
			String vinculo = "";
			if (v.length()>0)
				vinculo = CTabelas.Vinculo.lookup(1, v, 0);	
			setColValue("vinculo", nRow, vinculo);
			CBData.Tecnicos2.setColValue("vinculo", nRow, vinculo);
			CBData.Tecnicos2.on_update("vinculo", nRow, vinculo);
		}
		if (colname.equals("grau_acad"))
		{
			String grau_acad_d = "";
			if (v.length()>0)
				grau_acad_d = CTabelas.NiveisQual.lookup(0, v, 1);			
			setColValue("grau_acad_d", nRow, grau_acad_d);
		}
		if (colname.equals("grau_acad_d"))
		{
			String grau_acad = "";
			if (v.length()>0)
				grau_acad = CTabelas.NiveisQual.lookup(1, v, 0);			
			setColValue("grau_acad", nRow, grau_acad);
		}
		if (colname.equals("vinculo") || colname.equals("estab") || colname.equals("perfil"))
		{
			CBData.Tecnicos2.setColValue(colname, nRow, v);
			CBData.Tecnicos2.on_update(colname, nRow, v);
		}
		// taxa seguranca social, remunerações
		if (colname.equals("taxa_segs") || colname.equals("venc_mes") || colname.equals("venc_ano"))
		{
			// Tecnicos2 receives the rounded number from the stored cell, not v; an empty value or
			// "0" clears the cell there. Non-numeric text makes parseDouble throw.
			if (v.length()>0  && !v.equals("0"))
			{
				String d = ((String[])dados.elementAt(nRow))[getColIndex(colname)];
				CBData.Tecnicos2.setColValue(colname, nRow, _lib.round(Double.parseDouble(d))+"");
				CBData.Tecnicos2.on_update(colname, nRow, _lib.round(Double.parseDouble(d))+"");
			}
			else
			{
				CBData.Tecnicos2.setColValue(colname, nRow, "");
				CBData.Tecnicos2.on_update(colname, nRow, "");
			}
		}

	} 
	/**
	 * Index of the last Reg element read in the current XML load; -1 means none yet.
	 */
	int xml_input_counter = -1;
	public void xmlBegin(String path)
	{
		// Each Reg advances the counter and adds rows as needed, so the third Reg (counter 2)
		// makes sure three rows exist before it is filled.
		if (path.endsWith("/Tecnicos/Reg"))
		{
			xml_input_counter++;
			if (dados.size()<xml_input_counter+1) // caso ainda não disponha de linhas suficientes,
				on_add_row(); // cria nova entrada, com a actualização correspondente
			super.xmlBegin(path);
		}
	}
	/**
	 * For each code tag, emits the matching description element from the same row; other tags
	 * yield an empty string.
	 */
	String on_xml(String tag, int row, String v)
	{
		String s = "";
		if (tag.equals("nova_cont"))
			s += _lib.xml_encode("nova_cont_d", getColValue("nova_cont_d", row));
		if (tag.equals("vinculo"))
			s += _lib.xml_encode("vinculo_d", getColValue("vinculo_d", row));
		if (tag.equals("grau_acad"))
			s += _lib.xml_encode("grau_acad_d", getColValue("grau_acad_d", row));
		return s;
	}
	CHValid_Grp validar(CHValid_Grp err_list) { return validar(err_list, ""); }
	/**
	 * Collects "incomplet" messages for non-empty rows, using a mask with one character per column
	 * where 'R' marks a required cell.
	 */
	CHValid_Grp validar(CHValid_Grp err_list, String nt)
	{
		if (err_list==null)
			err_list = new CHValid_Grp(this, "Pessoal técnico do beneficiário a afetar ao projeto"+nt);
		// Before initialize has run, no rows are checked.
		if (!started) return err_list;
		TabError e[];
		for(int j=0; j<dados.size(); j++)
		{
			if (isRowEmpty(j)) continue;
			StringBuffer mask = new StringBuffer("--RR-R-R--RRRR--");
			// A non-zero annual amount makes the monthly pair optional; otherwise the annual
			// amount is optional. For example, venc_ano "1200" leaves columns 2, 3, 5, 7, 10 and
			// 13 required.
			if (_lib.to_double(getColValue("venc_ano",j))!=0)
			{
				mask.setCharAt(getColIndex("taxa_segs"), '-');
				mask.setCharAt(getColIndex("venc_mes"), '-');
			}
			else mask.setCharAt(getColIndex("venc_ano"), '-');
			String critico = getColValue("critico",j);
			// A row marked critical ("S") must also give the identification in column 15.
			if (critico.length()>0 && critico.equals("S"))
				mask.setCharAt(getColIndex("ident_crit"), 'R');
			e = isIncompletAll(j, mask.toString());
			for(int ii=0; e!=null&&ii<e.length; ii++)
			{
				err_list.add_msg(new CHValid_Msg("incomplet", 
					e[ii].msg("Linha %L incompleta: %T - %o")));
			}
		}
		return err_list;
	}
}
