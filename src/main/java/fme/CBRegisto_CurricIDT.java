/*
 * Binds three yes/no questions on the CurricIDT page to option fields and checks each one. The
 * questions are about taking part in international IDI programmes, launching innovations in the
 * last three years, and registering intellectual property. Each validar_N calls extract and
 * reports a missing answer. Otherwise it passes the same error group to the matching table held in
 * CBData, so several checks can collect their messages in one group.
 */
package fme;

class CBRegisto_CurricIDT extends CBRegisto {
    /**
     * Page whose checkboxes back the fields; initialize dereferences it, so it must be set before
     * initialize runs.
     */
    Frame_CurricIDT P;
    
    public String getPagina() { return "CurricIDT"; }

    int tab_index=0;
    
    CBRegisto_CurricIDT() {
        super();
        P = (Frame_CurricIDT) (fmeApp.Paginas.getPage("CurricIDT"));
        // When the page registry has no "CurricIDT" page, initialize is skipped, so no fields are
        // registered by this object.
        if (P == null) return;
        initialize();
    }
    /**
     * Takes the frame directly instead of looking it up in the registry; p must be non-null
     * because initialize reads its checkboxes.
     */
    CBRegisto_CurricIDT(Frame_CurricIDT p,int idx) {
        super();
        tab_index = idx;
        P = p;
        initialize();
    }
    
    void initialize() {
        tag="CurricIDT";
        started=true;
        // "S" and "N" are listed in the same order as the Sim and Nao checkboxes added to each
        // option field below.
        String [] opt_v = {"S","N"};
        CHCampo_Opt opt_3 = new CHCampo_Opt("prog_idi",opt_v,this);
        opt_3.addComponent(P.getJCheckBox_ProgramasIDISim());
        opt_3.addComponent(P.getJCheckBox_ProgramasIDINao());
        opt_3.dummy = P.jCheckBox_ProgramasIDIClear;
        Campos.add(opt_3);
        CHCampo_Opt opt_2 = new CHCampo_Opt("inova_idt",opt_v,this);
        opt_2.addComponent(P.getJCheckBox_InovaIDTSim());
        opt_2.addComponent(P.getJCheckBox_InovaIDTNao());
        opt_2.dummy = P.jCheckBox_InovaIDTClear;
        Campos.add(opt_2);
        CHCampo_Opt opt_4 = new CHCampo_Opt("reg_prop_idt",opt_v,this);
        opt_4.addComponent(P.getJCheckBox_RegPropIDTSim());
        opt_4.addComponent(P.getJCheckBox_RegPropIDTNao());
        opt_4.dummy = P.jCheckBox_RegPropIDTClear;
        Campos.add(opt_4);
    }
    
    
    void on_update(String tag) {
    }
    
    CHValid_Grp validar_3(CHValid_Grp err_list,String cp) {
        String titulo ="Participação em programas internacionais de IDI?";
        // The suffix is appended with no separator, so cp " (2)" yields a title ending "IDI? (2)".
        if (cp.length()>0) titulo+=cp;
        // A group passed in by the caller is reused, so messages add to it; only a null group gets
        // a new titled one.
        if (err_list==null) err_list = new CHValid_Grp(this,titulo);
        extract();
        if (getByName("prog_idi").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("prog_idi",
                "Participação em programas internacionais de IDI? - %o"));
        }
        else CBData.ProgramasIDI.validar(err_list,cp);
        return err_list;
    }
    CHValid_Grp validar_2(CHValid_Grp err_list,String cp) {
        String titulo = "Lançou inovações nos últimos três anos?";
        if (cp.length()>0) titulo+=cp;
        if (err_list==null) err_list = new CHValid_Grp(this,titulo);
        extract();
        if (getByName("inova_idt").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("inova_idt",
                "Lançou inovações nos últimos três anos? - %o"));
        }
        else CBData.InovaIDT.validar(err_list);
        return err_list;
    }
    CHValid_Grp validar_4(CHValid_Grp err_list,String cp) {
        String titulo = "Fez registo de Propriedade Intelectual?";
        if (cp.length()>0) titulo+=cp;
        if (err_list==null) err_list = new CHValid_Grp(this,titulo);
        extract();
        if (getByName("reg_prop_idt").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("reg_prop_idt",
                "Fez registo de Propriedade Intelectual? - %o"));
        }
        else {
            CBTabela_RegPropIDT reg_prop_idt = CBData.RegPropIDT;
            CBTabela_PropIntelectual prop_intl = CBData.PropIntelectual;
            // Both tables write into the same group, registrations first and then intellectual
            // property.
            reg_prop_idt.validar(err_list,cp);
            prop_intl.validar(err_list,cp);
        }
        return err_list;
    }

}
