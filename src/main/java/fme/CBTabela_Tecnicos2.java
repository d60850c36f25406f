/*
 * Computes staff costs row by row. calc_custo derives a cost per person-month from pay and the
 * social-security rate. calc_custo_tecnico adds up the person-months assigned to each technician
 * in every activity's internal resources for years 0 to 3, multiplies them by that cost, and
 * writes the grand total to a text field on the page. An edit recomputes its row and, outside
 * loading and clearing, makes QInv_CP and QInv recompute, while during loading CBData.after_open
 * calls calc_custo_pessoal once for all rows. The column headers are grouped in two levels and
 * relabelled with real years when ano_ref_proj changes.
 */
package fme;

/** Custos do pessoal técnico do beneficiário, linha a linha com CBTabela_Tecnicos, a partir dos meses dos recursos de cada atividade. */
class CBTabela_Tecnicos2 extends CBTabela
{
    public String getPagina() { return "Tecnicos2"; }

    Frame_Tecnicos2 PAG;

    CBTabela_Tecnicos2()
    {
        tag = "Tecnicos2";
        PAG = (Frame_Tecnicos2) fmeApp.Paginas.getPage("Tecnicos2");
        if (PAG == null) return;
        initialize();
    }

    void initialize()
    {
        force_xml = true;
        started = true;

        cols = new CHTabColModel[20];
        cols[0] = new CHTabColModel("n_ordem", "Nº", true, false, true, null);
        cols[1] = new CHTabColModel("perfil", "Perfil", true, false, true, null);
        cols[2] = new CHTabColModel("vinculo", null, true, false, false, null);
        cols[3] = new CHTabColModel("vinculo_d", "Vínculo", false, false, true, null);
        cols[4] = new CHTabColModel("coprom", "Copromotor (id)", false, false, false, null);
        cols[5] = new CHTabColModel("estab", "Estab.", true, false, true, null);
        cols[6] = new CHTabColModel("taxa_segs", "Taxa<br>Seg. Social", true, false, false, CFLib.VLD_PERC_0);
        cols[7] = new CHTabColModel("venc_mes", "Remuneração<br>Mensal", true, false, false, CFLib.VLD_VALOR);
        cols[8] = new CHTabColModel("venc_ano", "Remuneração<br>Anual", true, false, false, CFLib.VLD_VALOR);
        cols[9] = new CHTabColModel("custo", "Custo<br>Pessoa/Mês", true, false, true, CFLib.VLD_VALOR);
        cols[10] = new CHTabColModel("n_meses_0", "Nº Pessoas-Mês<br>ano 0", true, false, true, CFLib.VLD_VALOR);
        cols[11] = new CHTabColModel("n_meses_1", "Nº Pessoas-Mês<br>ano 1", true, false, true, CFLib.VLD_VALOR);
        cols[12] = new CHTabColModel("n_meses_2", "Nº Pessoas-Mês<br>ano 2", true, false, true, CFLib.VLD_VALOR);
        cols[13] = new CHTabColModel("n_meses_3", "Nº Pessoas-Mês<br>ano 3", true, false, true, CFLib.VLD_VALOR);
        cols[14] = new CHTabColModel("custo_0", "Custo total<br>ano 0", true, false, true, CFLib.VLD_VALOR);
        cols[15] = new CHTabColModel("custo_1", "Custo total<br>ano 1", true, false, true, CFLib.VLD_VALOR);
        cols[16] = new CHTabColModel("custo_2", "Custo total<br>ano 2", true, false, true, CFLib.VLD_VALOR);
        cols[17] = new CHTabColModel("custo_3", "Custo total<br>ano 3", true, false, true, CFLib.VLD_VALOR);
        cols[18] = new CHTabColModel("custo_total", "Custo total", true, false, true, CFLib.VLD_VALOR);
        cols[19] = new CHTabColModel("coprom_d", "Copromotor", false, false, false, null);

        // Starts with six rows; Clear later resizes the table to the row count of Tecnicos.
        init_dados(6);
        init_handler(PAG.getJTable_Tecnicos2());
        PAG.getJTable_Tecnicos2().addKeyListener(new TableKeyListener(this));
        handler.width = PAG.getJScrollPane_Tecnicos2().getWidth() - 20;

        // Called with an empty tag, so only the grouped header is built, with the default Ano 0 to
        // Ano 3 labels.
        on_external_update("");

        handler.set_col_text(0, 0.04, "C");
        handler.set_col_text(1, 0.25, null);
        handler.set_col_text(3, 0.08, null);
        handler.set_col_text(5, 0.06, "C");
        // The four person-month columns (10 to 13) get 0.08 each. The cost per person-month and
        // the five cost columns (9 and 14 to 18) get 0.12 each.
        for (int c = 9; c <= 18; c++) handler.set_col_text(c, c < 14 && c > 9 ? 0.08 : 0.12, "R");

        CBData.Params.bind_ano_ref_proj_update(this);
    }

    String ano_val = "ano_cand";

    // linha a linha com CBTabela_Tecnicos
    void del_row_at(int n)
    {
        // Rows are added back until the count again matches Tecnicos, so deleting a row cannot
        // make the two tables differ in length.
        super.del_row_at(n);
        while (dados.size() < CBData.Tecnicos.dados.size()) add_row();
    }

    void Clear()
    {
        super.Clear();
        // This relies on CBData.Tecnicos being cleared before this table, which the order of Lista
        // guarantees.
        init_dados(CBData.Tecnicos.dados.size());
        PAG.getJTextField_Total().setText("");
    }

    public void on_external_update(String tag)
    {
        if (!started) return;
        String[] anos = { "Ano 0", "Ano 1", "Ano 2", "Ano 3" };
        if (tag.startsWith("ano_"))
        {
            // A year of 0 or less leaves the labels as Ano 0 to Ano 3. For example, 2024 gives
            // 2024 to 2027.
            int ano = (int) CBData.Params.getByName(tag).valueAsDouble();
            if (ano > 0)
                for (int i = 0; i < 4; i++) anos[i] = Integer.toString(ano + i);
            for (int i = 0; i < 4; i++)
            {
                cols[getColIndex("n_meses_" + i)].col_name = "Nº Pessoas-Mês - " + anos[i];
                cols[getColIndex("custo_" + i)].col_name = "Custo Total - " + anos[i];
            }
            // Remembers which parameter last set the labels.
            ano_val = tag;
        }

        // The header is rebuilt on every call. The first five columns span both header rows, the
        // person-month group spans its four year columns, and the cost group spans its four years
        // plus the total.
        ui = new GroupableTableHeaderUI();
        ui.setH(2, PAG.getJTable_Tecnicos2());
        ui.add_col(0, 0, 1, 2, "Nº");
        ui.add_col(1, 0, 1, 2, "Perfil");
        ui.add_col(2, 0, 1, 2, "Vínculo");
        ui.add_col(3, 0, 1, 2, "Estab.");
        ui.add_col(4, 0, 1, 2, "<html><center>Custo<br>Pessoa/Mês</center></html>");
        ui.add_col(5, 0, 4, 1, "Nº Pessoas-Mês");
        ui.add_col(9, 0, 5, 1, "Custo Total");
        for (int i = 0; i < 4; i++)
        {
            ui.add_col(5 + i, 1, 1, 1, anos[i]);
            ui.add_col(9 + i, 1, 1, 1, anos[i]);
        }
        ui.add_col(13, 1, 1, 1, "Total");
        PAG.getJTable_Tecnicos2().getTableHeader().setUI(ui);
    }

    /** Custo de uma pessoa-mês: a remuneração anual, ou a mensal com a segurança social, pelos meses pagos e trabalhados. */
    void calc_custo(int nRow)
    {
        // With vinculo "02", pay counts 12 times a year and is divided by 12; any other code
        // counts 14 payments divided over 11 months.
        boolean sem_subsidios = getColValue("vinculo", nRow).equals("02");
        double custo_ano = _lib.to_double(getColValue("venc_ano", nRow));
        // A given annual pay takes precedence. Only when it is 0 or blank is it built from the
        // monthly pay plus the social-security rate.
        if (custo_ano == 0)
            custo_ano = _lib.round(_lib.to_double(getColValue("venc_mes", nRow)) * (1 + _lib.to_double(getColValue("taxa_segs", nRow)) / 100) * (sem_subsidios ? 12 : 14));
        // For example, 1000 a month at 23.75% with 14 payments gives 17325 a year, and 17325 / 11
        // = 1575 per person-month. A zero cost is shown as blank.
        double custo = _lib.round(custo_ano / (sem_subsidios ? 12 : 11));
        setColValue("custo", nRow, custo == 0 ? "" : _lib.to_string(custo));
    }

    void calc_custo_tecnico(int nRow)
    {
        double custo = _lib.to_double(getColValue("custo", nRow));
        String n_ordem = getColValue("n_ordem", nRow);
        double[] meses = new double[4];
        // Person-months are accumulated per year over the internal-resource table of every
        // ActLista row, matched on this row's n_ordem, so Lista_RecursosInt needs an entry for
        // each ActLista row.
        for (int i = 0; i < CBData.ActLista.dados.size(); i++)
        {
            CBTabela_ActRecursosInt rec_int = (CBTabela_ActRecursosInt) CBData.ActLista.Lista_RecursosInt.elementAt(i);
            for (int a = 0; a < 4; a++) meses[a] += rec_int.getColSum("tecnico", n_ordem, "ano_" + a);
        }
        double total = 0;
        for (int a = 0; a < 4; a++)
        {
            // Each year's cost is rounded before it is added to the total. For example, 2.5 months
            // at 1575 is 3937.5 before rounding.
            double c = _lib.round(meses[a] * custo);
            total += c;
            setColValue("n_meses_" + a, nRow, _lib.to_string(meses[a]));
            setColValue("custo_" + a, nRow, _lib.to_string(c));
        }
        setColValue("custo_total", nRow, _lib.to_string(_lib.round(total)));
        // The page total is the sum of custo_total over all rows, refreshed after each row.
        PAG.getJTextField_Total().setText(_lib.to_format(getSum("custo_total")));
    }

    void on_update(String colname, int nRow, String v)
    {
        // Number and profile edits change no cost, so they return early.
        if (colname.equals("n_ordem") || colname.equals("perfil")) return;
        // The link description comes from column 1 of the Vinculo table row whose column 0 matches
        // the code.
        if (colname.equals("vinculo")) setColValue("vinculo_d", nRow, CTabelas.Vinculo.lookup(0, v, 1));
        calc_custo(nRow);
        // While loading or clearing, only the per-month cost is computed. On loading, the
        // person-months and the investment tables are updated later by calc_custo_pessoal through
        // CBData.after_open.
        if (!CBData.reading_xml && !CBData.is_cleaning)
        {
            CBData.QInv_CP.custos_pessoal_xml();
            calc_custo_tecnico(nRow);
            CBData.QInv.calc_dados_projecto();
        }
    }

    /**
     * Recomputes every row's person-months and costs, then updates QInv_CP and QInv once instead
     * of once per row.
     */
    void calc_custo_pessoal()
    {
        for (int i = 0; i < dados.size(); i++)
            calc_custo_tecnico(i);
        CBData.QInv_CP.custos_pessoal_xml();
        CBData.QInv.calc_dados_projecto();
    }
}
