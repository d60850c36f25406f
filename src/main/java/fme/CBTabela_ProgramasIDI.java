/*
 * Keeps the list of international R&D programmes the applicant took part in: programme, project
 * name, approval date, contract number, and a leader/participant choice stored both as a code and
 * as a description. The table binds to a JTable on the CurricIDT page. It keeps the two
 * leader/participant columns in step through the LiderPart table and writes the description next
 * to the code in XML. validar checks the list against the page's prog_idi answer and flags
 * incomplete rows.
 */
package fme;

class CBTabela_ProgramasIDI extends CBTabela
{
    public String getPagina() { return "CurricIDT"; }
    
    Frame_CurricIDT PAG;
    
    /**
     * Records the index passed to the second constructor; it stays 0 when the no-argument
     * constructor is used.
     */
    int tab_index=0;

    CBTabela_ProgramasIDI()
    {   
        PAG = (Frame_CurricIDT) fmeApp.Paginas.getPage("CurricIDT");
        if (PAG == null) return;
        initialize();
    }

    CBTabela_ProgramasIDI(Frame_CurricIDT p, int idx)
    {   
        tab_index = idx;
        PAG = p;
        initialize();
    }

    void initialize()
    {
        tag = "ProgramasIDI";
        started = true;

        cols = new CHTabColModel[6];

        cols[0] = new CHTabColModel("programa", "Programa",  true, true, true, null);
        cols[1] = new CHTabColModel("design",  "Designação do Projeto",  true, true, true, null);
        cols[2] = new CHTabColModel("data_aprov", "Data de Aprovação",  true, true, true, CFLib.VLD_DATA);
        cols[3] = new CHTabColModel("n_contrato", "Nº de Contrato",  true, true, true, null);

        cols[4] = new CHTabColModel("lider_part",   "",  true, false, false, null);
        cols[5] = new CHTabColModel("lider_part_d", "Líder/Participante",  false, true, true, null);

        init_dados(4);

        init_handler(PAG.getJTable_ProgramasIDI());
        PAG.getJTable_ProgramasIDI().addKeyListener(new TableKeyListener(this));
        handler.width = PAG.getJScrollPane_ProgramasIDI().getWidth()-20;

        handler.set_col_text(0, 0.25, null);
        handler.set_col_text(1, 0.30, null);
        handler.set_col_text(2, 0.15, "C");
        handler.set_col_text(3, 0.15, null);

        // Only the description column gets a combo; a choice there fills the hidden code through
        // on_update.
        handler.set_col_comboS(5, 0.15, null, CTabelas.LiderPart, 1, 0);
        
        CBData.Params.bind_ano_ref_proj_update(this);
    }
    
    void on_update(String tag, int nRow, String v)
    {
        if (tag.equals("lider_part"))
        {
            String lider_part_d = "";
            // An empty code clears the description; otherwise the code is looked up to its text.
            if (v.length()>0) lider_part_d = CTabelas.LiderPart.lookup(0, v, 1);
            setColValue("lider_part_d", nRow, lider_part_d);
        }
        if (tag.equals("lider_part_d"))
        {
            String lider_part = "";
            if (v.length()>0) lider_part = CTabelas.LiderPart.lookup(1, v, 0);
            setColValue("lider_part", nRow, lider_part);
        }
    }

    String on_xml(String tag, int row, String v)
    {
        String s = "";
        // When the lider_part code is written, its description is added as a lider_part_d element
        // right after it.
        if  (tag.equals("lider_part")) s+= _lib.xml_encode("lider_part_d", getColValue("lider_part_d", row));
        return s;
    }

    CHValid_Grp validar(CHValid_Grp err_list, String cp)
    {
        String titulo = "Participação em programas internacionais de IDI?";
        if (cp.length()>0) titulo+=cp;

        if (err_list == null) err_list = new CHValid_Grp(this, titulo);

        if (!started) return err_list;

        // A "S" answer with no rows is an error. A "N" answer with rows is reported, and the row
        // checks are then skipped.
        if (isEmpty() && CBData.CurricIDT.getByName("prog_idi").v.equals("S"))
            err_list.add_msg(new CHValid_Msg("inovaidt", "Lista vazia"));

        if (!isEmpty() && CBData.CurricIDT.getByName("prog_idi").v.equals("N"))
        {
            err_list.add_msg(new CHValid_Msg("inovaidt", "Lista - Neste Caso Não Preenche"));
            return err_list;
        }
        
        for (int j = 0; j < dados.size(); j++)
        {
            // The mask has one character per column. The '-' falls on the hidden lider_part code,
            // so that column is left out of the completeness check.
            String mask = "RRRR-R";
            TabError[] e = isIncompletAll(j,mask.toString());
            for (int ii=0; e!=null && ii<e.length; ii++)
            {
                err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
            }
        }

        return err_list;
    }
}
