/*
 * Keeps the project's economic activity codes (CAE) and each code's share of the activity. Editing
 * a code fills its description from the Cae table, and the first row's code is copied to
 * CBData.cae. Any code or percentage edit recomputes CBData.turismo. validar requires unique
 * codes, complete rows, a total of 100% and percentages in non-increasing order.
 */
package fme;

class CBTabela_ProjCae extends CBTabela
{
    public String getPagina() { return "Proj_1"; }
    
    /**
     * Resolved when the field is initialised, before the constructor body runs. If the page is
     * missing, the constructor returns with no columns or handler.
     */
    Frame_Proj_1 P = (Frame_Proj_1) fmeApp.Paginas.getPage("Proj_1");

    CBTabela_ProjCae()
    {   
        if (P == null) return;

        started = true;

        tag = "ProjCae";
        cols = new CHTabColModel[3];

        cols[0] = new CHTabColModel("cae", "CAE",  true, true, true, null);
        cols[1] = new CHTabColModel("cae_d", "Designação",  false, false, true, null);
        cols[2] = new CHTabColModel("perc", "%",  true, true, true, CFLib.VLD_PERC);

        init_dados(4);

        init_handler(P.getJTable_CAE());
        P.getJTable_CAE().addKeyListener(new TableKeyListener(this));
        handler.width = P.getJScrollPane_CAE().getWidth()-2;

        handler.set_col_comboD(0, 0.1, null, CTabelas.Cae, 0,450);
        handler.set_col(1, 0.8, null);
        handler.set_col_text(2, 0.1, "R");
    }

    void on_update(String tag, int row, String v)
    {
        if (tag.equals("cae"))
        {
            String design = "";
            if (v.length()>0) design = CTabelas.Cae.lookup(0, v, 1);
            setColValue("cae_d", row, design);

            if (row==0) CBData.cae = v;
        }

        // CBData.turismo depends on both the code and the percentage, so an edit to either
        // recomputes it.
        if (tag.equals("cae") || tag.equals("perc")) upd_caes();
    }

    /**
     * Sums the percentages of rows whose code matches one of the tourism patterns.
     */
    void upd_caes()
    {
        double turismo = 0;

        // CAE patterns counted as tourism activity
        String lista_turismo = "55.*|561.*|563.*|771.*|79.*|77210|90.*|91.*|93110|93192|93210|93292|93293|93294|96040";

        for (int i = 0; i < dados.size(); i++)
        {

            String cae = getColValue("cae", i);

            // String.matches needs the whole code to match. A code starting with 55 matches
            // "55.*", but 93110 counts only as that exact code. For example, rows 55101 at 60% and
            // 47111 at 40% give a tourism share of 60.
            if (!cae.equals("") && cae.matches(lista_turismo)) turismo += _lib.to_double(getColValue("perc", i));

        }

        // A zero sum is stored as the literal "0", not formatted.
        CBData.turismo = (turismo != 0) ? _lib.to_string(turismo) : "0";
    }

    CHValid_Grp validar(CHValid_Grp err_list)
    {
        if (err_list == null) err_list = new CHValid_Grp(this, "Atividade(s) Económica(s) do Projeto");

        if (!isUnique("cae")) err_list.add_msg(new CHValid_Msg("unique", "Não podem existir CAE's repetidas"));

        TabError e;

        e = isIncomplet("R-R");
        if (e!=null) err_list.add_msg(new CHValid_Msg("incomplet", e.msg("Linha %L incompleta: %T - %o", ""),e.row, e.col));

        // The rounded sum must equal exactly 100.
        if (_lib.round(getSum("perc")) != 100) err_list.add_msg(new CHValid_Msg("100%", "Deve indicar as CAE's correspondentes a 100% da atividade"));

        double v=0, v_anterior=0;
        String s;
        int nRows = dados.size();
        // Rows with an empty percentage are skipped. The check stops at the first rise, so 50, 30,
        // 40 reports only the step from 30 to 40, and equal values pass.
        for (int i=0;i<nRows;i++)
        {
            s = ((String[])dados.elementAt(i))[getColIndex("perc")];
            if (s.length()>0)
            {
                v = Double.parseDouble(s);
                if (i==0) v_anterior = v;
                else
                {
                    if (_lib.round(v)>_lib.round(v_anterior))
                    {
                        err_list.add_msg(new CHValid_Msg("ordem","Deve indicar as CAE's por ordem decrescente de % ("+_lib.to_format(v_anterior)+" < "+_lib.to_format(v)+")"));
                        break;
                    } else v_anterior = v;
                }
            }
        }

        return err_list;
    }

    String on_xml(String tag, int row, String v)
    {
        String s = "";
        // When the cae code is written, its description is added as a cae_d element after it.
        if (tag.equals("cae")) s += _lib.xml_encode("cae_d", getColValue("cae_d", row));
        return s;
    }
}
