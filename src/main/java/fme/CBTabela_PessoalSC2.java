/*
 * Keeps a seventeen-column table of the beneficiary's technical staff. Each row's person-months
 * per year are not typed in: they are summed from the external-resources tables of the activity
 * list, then multiplied by the monthly cost to give yearly and total costs. Construction binds the
 * table to its page's JTable, sizes the columns and registers with the reference-year parameter.
 * on_external_update relabels the year columns and rebuilds a two-row grouped header. on_update
 * keeps classe and classe_d in step and, outside XML reading and cleaning, recalculates the edited
 * row and the project figures; calc_custo_pessoal does the same for every row.
 */
package fme;

class CBTabela_PessoalSC2 extends CBTabela
{
    public String getPagina() { return "PessoalSC2"; }
    
    Frame_PessoalSC2 PAG;

    public SteppedComboBox cboEntidades = null;

    /**
     * Looks the page up by name; if it is not registered, initialize is skipped, so no columns,
     * rows or handler are set up.
     */
    CBTabela_PessoalSC2()
    {   
        tag = "PessoalSC2";
        PAG = (Frame_PessoalSC2) fmeApp.Paginas.getPage("PessoalSC2");
        if (PAG == null) return;
        initialize();
    }

    CBTabela_PessoalSC2(Frame_PessoalSC2 p)
    {
        tag = "PessoalSC2";
        PAG = p;
        initialize();
    }

    void initialize()
    {
        force_xml = true;
        // started must be true before the on_external_update call below, which returns at once
        // while it is false.
        started = true;

        // Column names here are what getColIndex, getColValue and setColValue look up, so renaming
        // one breaks those calls.
        cols = new CHTabColModel[17];

        cols[0] = new CHTabColModel("n_ordem", "Nº", true, false, true, null);
        cols[1] = new CHTabColModel("perfil", "Perfil", true, false, true, null);
        cols[2] = new CHTabColModel("classe", null, true, false, false, null);
        cols[3] = new CHTabColModel("classe_d","Classificação da Despesa", true, false, true, null);
        cols[4] = new CHTabColModel("coprom","Copromotor (id)", false, false, false, null);
        cols[5] = new CHTabColModel("coprom_d","Copromotor", false, false, false, null);
        cols[6] = new CHTabColModel("estab", "Estab.", true, false, true, null);
        cols[7] = new CHTabColModel("custo", "Custo<br>Pessoa/Mês", true, false, true, CFLib.VLD_VALOR);

        cols[8] = new CHTabColModel("n_meses_0", "Nº Pessoas-Mês<br>ano 0", true, false, true, CFLib.VLD_VALOR);
        cols[9] = new CHTabColModel("n_meses_1", "Nº Pessoas-Mês<br>ano 1", true, false, true, CFLib.VLD_VALOR);
        cols[10] = new CHTabColModel("n_meses_2", "Nº Pessoas-Mês<br>ano 2", true, false, true, CFLib.VLD_VALOR);
        cols[11] = new CHTabColModel("n_meses_3", "Nº Pessoas-Mês<br>ano 3", true, false, true, CFLib.VLD_VALOR);

        cols[12] = new CHTabColModel("custo_0", "Custo total<br>ano 0", true, false, true, CFLib.VLD_VALOR);
        cols[13] = new CHTabColModel("custo_1", "Custo total<br>ano 1", true, false, true, CFLib.VLD_VALOR);
        cols[14] = new CHTabColModel("custo_2", "Custo total<br>ano 2", true, false, true, CFLib.VLD_VALOR);
        cols[15] = new CHTabColModel("custo_3", "Custo total<br>ano 3", true, false, true, CFLib.VLD_VALOR);
        cols[16] = new CHTabColModel("custo_total", "Custo total", true, false, true, CFLib.VLD_VALOR);

        init_dados(6);

        init_handler(PAG.getJTable_PessoalSC2());
        PAG.getJTable_PessoalSC2().addKeyListener(new TableKeyListener(this));
        // The width is the scroll pane's width less 20 pixels.
        handler.width = PAG.getJScrollPane_PessoalSC2().getWidth()-20;

        // An empty tag does not start with "ano_", so this only builds the default header with
        // "Ano 0" to "Ano 3".
        on_external_update("");

        handler.set_col_text(0, 0.04, "C");
        handler.set_col_text(1, 0.25, null);
        handler.set_col_text(3, 0.12, null);
        handler.set_col_text(6, 0.06, "C");
        handler.set_col_text(7, 0.12, "R");
        handler.set_col_text(8, 0.08, "R");
        handler.set_col_text(9, 0.08, "R");
        handler.set_col_text(10, 0.08, "R");
        handler.set_col_text(11, 0.08, "R");
        handler.set_col_text(12, 0.12, "R");
        handler.set_col_text(13, 0.12, "R");
        handler.set_col_text(14, 0.12, "R");
        handler.set_col_text(15, 0.12, "R");
        handler.set_col_text(16, 0.12, "R");

        CBData.Params.bind_ano_ref_proj_update(this);
    }

    /**
     * Holds the tag of the last year parameter applied by on_external_update.
     */
    String ano_val = "ano_cand";
    
    @Override
    public void on_external_update(String tag)
    {
        if (!started) return;
        String[] anos = { "Ano 0", "Ano 1", "Ano 2", "Ano 3" };
        // Only "ano_" tags change the labels. The parameter's value is the first year, so a value
        // of 5 gives "5", "6", "7" and "8". A value of zero or less keeps "Ano 0" to "Ano 3".
        if (tag.startsWith("ano_"))
        {
            int ano = (int) CBData.Params.getByName(tag).valueAsDouble();
            if (ano > 0)
            {
                anos[3] = Integer.toString(ano+3);
                anos[2] = Integer.toString(ano+2);
                anos[1] = Integer.toString(ano+1);
                anos[0] = Integer.toString(ano);
            }
            
            // These update the stored column titles; the header built below uses the anos array
            // directly.
            cols[getColIndex("n_meses_0")].col_name = "Nº Pessoas-Mês - "+anos[0] ;
            cols[getColIndex("n_meses_1")].col_name = "Nº Pessoas-Mês - "+anos[1] ;
            cols[getColIndex("n_meses_2")].col_name = "Nº Pessoas-Mês - "+anos[2] ;
            cols[getColIndex("n_meses_3")].col_name = "Nº Pessoas-Mês - "+anos[3] ;
            
            cols[getColIndex("custo_0")].col_name = "Custo Total - "+anos[0];
            cols[getColIndex("custo_1")].col_name = "Custo Total - "+anos[1];
            cols[getColIndex("custo_2")].col_name = "Custo Total - "+anos[2];
            cols[getColIndex("custo_3")].col_name = "Custo Total - "+anos[3];
            
            ano_val = tag;
        }

        // SET HEADER
        ui = new GroupableTableHeaderUI();
        // Header positions count only the visible columns: classe, coprom and coprom_d are left
        // out, so position 2 is classe_d and position 13 is custo_total. Single titles span both
        // header rows. The two group titles span four and five columns above the per-year labels
        // on row 1.
        ui.setH(2,PAG.getJTable_PessoalSC2());
        ui.add_col(0, 0, 1, 2, "Nº");
        ui.add_col(1, 0, 1, 2, "Perfil"); 
        ui.add_col(2, 0, 1, 2, "<html><center>Classificação<br>da Despesa</center></html>");
        ui.add_col(3, 0, 1, 2, "Estab.");
        ui.add_col(4, 0, 1, 2, "<html><center>Custo<br>Pessoa/Mês</center></html>");

        ui.add_col(5, 0, 4, 1, "Nº Pessoas-Mês");
        ui.add_col(5, 1, 1, 1, anos[0]);
        ui.add_col(6, 1, 1, 1, anos[1]);
        ui.add_col(7, 1, 1, 1, anos[2]);
        ui.add_col(8, 1, 1, 1, anos[3]);

        ui.add_col(9, 0, 5, 1, "Custo Total");
        ui.add_col(9, 1, 1, 1, anos[0]);
        ui.add_col(10, 1, 1, 1, anos[1]);
        ui.add_col(11, 1, 1, 1, anos[2]);
        ui.add_col(12, 1, 1, 1, anos[3]);
        ui.add_col(13, 1, 1, 1, "Total");
        PAG.getJTable_PessoalSC2().getTableHeader().setUI(ui);
    }

    /**
     * Wraps the text in a centred HTML block, so "A" becomes "<html><div
     * align='center'>A</div></html>".
     */
    String html_col(String v)
    {
        String s = "<html>";
        s += "<div align='center'>";
        s += v;
        s += "</div>";
        s += "</html>";
        return s;
    }

    /**
     * Recomputes one row from its n_ordem and custo and writes the results back into the row. It
     * then refreshes the page's total field with the sum of custo_total over all rows.
     */
    void calc_custo_tecnico(int nRow)
    {
        double custo = 0.0;
        
        // An empty cost counts as 0. Any other non-numeric text makes parseDouble throw
        // NumberFormatException.
        if (!getColValue("custo", nRow).equals(""))
            custo = Double.parseDouble(getColValue("custo", nRow));
            
        // n_ordem is the key matched against the "tecnico" column of each external-resources
        // table.
        String n_ordem = getColValue("n_ordem", nRow);
        
        double ano_0 = 0;
        double ano_1 = 0;
        double ano_2 = 0;
        double ano_3 = 0;
        
        CBTabela_ActRecursosExt rec_ext;
        // The loop runs over the size of ActLista.dados but reads from Lista_RecursosExt. Both
        // lists must therefore hold the same number of entries.
        for (int i=0; i<CBData.ActLista.dados.size(); i++)
        {
            rec_ext = (CBTabela_ActRecursosExt) CBData.ActLista.Lista_RecursosExt.elementAt(i);
            ano_0 += rec_ext.getColSum("tecnico", n_ordem, "ano_0");
            ano_1 += rec_ext.getColSum("tecnico", n_ordem, "ano_1");
            ano_2 += rec_ext.getColSum("tecnico", n_ordem, "ano_2");
            ano_3 += rec_ext.getColSum("tecnico", n_ordem, "ano_3");
        }
        
        setColValue("n_meses_0", nRow, _lib.to_string(ano_0));
        setColValue("n_meses_1", nRow, _lib.to_string(ano_1));
        setColValue("n_meses_2", nRow, _lib.to_string(ano_2));
        setColValue("n_meses_3", nRow, _lib.to_string(ano_3));
        
        // Each year is rounded on its own, and the total adds the rounded years. For example, 2.5
        // person-months at 1500 gives 3750 for that year.
        double custo_0 = _lib.round(ano_0 * custo);
        double custo_1 = _lib.round(ano_1 * custo);
        double custo_2 = _lib.round(ano_2 * custo);
        double custo_3 = _lib.round(ano_3 * custo);
        double custo_total = _lib.round(custo_0+custo_1+custo_2+custo_3);
        
        setColValue("custo_0", nRow, _lib.to_string(custo_0));
        setColValue("custo_1", nRow, _lib.to_string(custo_1));
        setColValue("custo_2", nRow, _lib.to_string(custo_2));
        setColValue("custo_3", nRow, _lib.to_string(custo_3));
        setColValue("custo_total", nRow, _lib.to_string(custo_total));
        
        ((Frame_PessoalSC2)fmeApp.Paginas.getPage("PessoalSC2")).getJTextField_Total().setText(_lib.to_format(getSum("custo_total")));
    }

    /**
     * Overwrites column nCol of every row with 1, 2, 3 and so on in list order.
     */
    void numerar(int nCol)
    {
        int n = 1;
        for (int i = 0; i < dados.size(); i++)
        {
            ((String[])dados.elementAt(i))[nCol] = Integer.toString(n++);
        }
    }
    
    void on_update(String colname, int nRow, String v)
    {
        if (colname.equals("classe"))
        {
            String classe_d = "";
            // Code to description through the Honorarios table; an empty code clears the
            // description.
            if (v.length()>0) classe_d = CTabelas.Honorarios.lookup(0, v, 1);
            setColValue("classe_d", nRow, classe_d);
        }
        if (colname.equals("classe_d"))
        {
            String classe = "";
            // The reverse lookup, description to code, so editing either column keeps the other in
            // step.
            if (v.length()>0) classe = CTabelas.Honorarios.lookup(1, v, 0);
            setColValue("classe", nRow, classe);
        }
        
        // Editing the number or the profile does not affect costs, so these return before any
        // recalculation.
        if (colname.equals("n_ordem") || colname.equals("perfil")) return;
        
        // Recalculation is skipped while XML is being read or the data is being cleared. In those
        // cases calc_custo_pessoal can recompute all rows afterwards in one pass.
        if (!CBData.reading_xml && !CBData.is_cleaning)
        {
            CBData.QInv_CP_Ext.custos_pessoal_xml();
            calc_custo_tecnico(nRow);
            CBData.QInv.calc_dados_projecto();
        }
    }
    
    /**
     * Recalculates every row first, then runs the personnel-cost XML step and the project
     * calculation once rather than once per row.
     */
    void calc_custo_pessoal()
    {
        for (int i=0; i<this.dados.size(); i++)
            calc_custo_tecnico(i);
        
        CBData.QInv_CP_Ext.custos_pessoal_xml();
        CBData.QInv.calc_dados_projecto();
    }

    CHValid_Grp validar(CHValid_Grp err_list)
    {
        return validar(err_list, "");
    }
    
    /**
     * Creates the group when none is passed, using the title plus the nt suffix. It returns the
     * group without adding any message, whether or not started is set.
     */
    CHValid_Grp validar(CHValid_Grp err_list, String nt)
    {
        if (err_list == null) err_list = new CHValid_Grp(this, "Pessoal técnico do beneficiário a afetar ao projeto - cálculos"+nt);
        if (!started) return err_list;
        return err_list;
    }
}
