/*
 * Holds one technician's curriculum on the CurricTec page. It has NIF and name text fields, yes/no
 * options for grant holder, public-service link and management role, and free-text areas for
 * training, function, tasks and past experience. Construction registers these fields and points
 * the page's CBData_CurricTec back at this record. Clear empties everything except the identifying
 * NIF and name. validar checks completeness only when both NIF and name are filled, and then
 * applies a 32000-character limit on passado in every case.
 */
package fme;

class CBRegisto_CurricTec  extends CBRegisto {
    /**
     * Page that supplies the widgets; initialize writes back into it, so it must be non-null.
     */
    Frame_CurricTec PAG;
    
    public String getPagina() { return "CurricTec"; }

    CBRegisto_CurricTec() {
        super();
        PAG = (Frame_CurricTec) (fmeApp.Paginas.getPage("CurricTec"));
        // With no "CurricTec" page registered, initialize is skipped and no fields are added.
        if (PAG==null) return;
        initialize();
    }
    CBRegisto_CurricTec(Frame_CurricTec p) {
        super();
        PAG = p;
        initialize();
    }
    
    void initialize() {
        // Gives the page a reference to this record before any field is registered.
        PAG.CBData_CurricTec = this;
        tag = "CurricTec";
        started=true;
        
        // Option values are listed in the same order as the Sim and Nao checkboxes added to each
        // option field.
        String [] sn = {"S","N"};
        
        // Only the NIF field carries a validator (VLD_NIF); the name field is given null.
        Campos.add( new CHCampo_Text("nif",   PAG.getJTextField_NIF(), CFLib.VLD_NIF, this));
        Campos.add( new CHCampo_Text("nome",  PAG.getJTextField_Nome(), null, this));
        CHCampo_Opt bols = new CHCampo_Opt("bolseiro",sn,this);
        bols.addComponent( PAG.getJCheckBox_BolseiroSim() );
        bols.addComponent( PAG.getJCheckBox_BolseiroNao() );
        bols.dummy = PAG.jCheckBox_BolseiroClear;
        Campos.add(bols);
        CHCampo_Opt vfp = new CHCampo_Opt("vinc_fp",sn,this);
        vfp.addComponent( PAG.getJCheckBox_VincFPSim() );
        vfp.addComponent( PAG.getJCheckBox_VincFPNao() );
        vfp.dummy = PAG.jCheckBox_VincFPClear;
        Campos.add(vfp);        
        // Free text whose presence validar ties to the vinc_fp answer.
        Campos.add( new CHCampo_Text("tipo_vfp",PAG.getJTextField_TipoVFP(), null, this));        
        Campos.add( new CHCampo_TextArea("form_acad",PAG.getJTextArea_FormAcad(), this));
        Campos.add( new CHCampo_TextArea("form_prof",PAG.getJTextArea_FormProf(), this));
        Campos.add( new CHCampo_TextArea("funcao",PAG.getJTextArea_Funcao(), this));
        CHCampo_Opt ecc = new CHCampo_Opt("chefia",sn,this);
        ecc.addComponent( PAG.getJCheckBox_ChefiaSim());
        ecc.addComponent( PAG.getJCheckBox_ChefiaNao());
        ecc.dummy = PAG.jCheckBox_ChefiaClear;
        Campos.add(ecc);
        Campos.add( new CHCampo_TextArea("tarefa",PAG.getJTextArea_Tarefa(), this));
        Campos.add( new CHCampo_TextArea("passado",PAG.getJTextArea_Passado(), this));
    }
    
    
    void on_update(String tag) {
    }

    /**
     * Returns an empty string for every tag.
     */
    String on_xml(String tag) {
        return "";
    }      

    /**
     * Skips the nif and nome fields, so a cleared record keeps its identity while every other
     * field, option fields included, is cleared.
     */
    void Clear() {
        for (int i=0;i<Campos.size();++i)
            if (!((CHCampo)Campos.elementAt(i)).tag.equals("nif")
             && !((CHCampo)Campos.elementAt(i)).tag.equals("nome"))
             ((CHCampo)Campos.elementAt(i)).clear();
    }
    
    CHValid_Grp validar(CHValid_Grp err_list) {
        // Uses an empty suffix, so the group title ends with the trailing space of "Curricula do
        // Técnico ".
        return validar(err_list,"");
    }
    CHValid_Grp validar(CHValid_Grp err_list,String nt) {
        if (err_list==null) err_list = new CHValid_Grp(this,"Curricula do Técnico "+nt);
        extract();
        
        // A record with a blank NIF or a blank name skips every completeness check below; for
        // example, a row with only a name produces no required-field messages.
        if (!getByName("nif").isEmpty() && !getByName("nome").isEmpty()) {
            if (getByName("bolseiro").isEmpty()) {
                err_list.add_msg(new CHValid_Msg("bolseiro","Bolseiro - %o"));
            }
            if (getByName("vinc_fp").isEmpty()) {
                err_list.add_msg(new CHValid_Msg("vinc_fp","Vínculo à Função Pública - %o"));
            }
            // tipo_vfp is required when vinc_fp is "S" and must stay blank when it is "N". The
            // pairs S with text and N with blank pass, S with blank reports "%o", and N with text
            // reports that it must not be filled.
            if (!getByName("vinc_fp").isEmpty() && getByName("vinc_fp").v.equals("S")
              && getByName("tipo_vfp").isEmpty()
               ) {
                err_list.add_msg(new CHValid_Msg("tipo_vfp","Tipo de vínculo - %o"));
            }
            if (!getByName("vinc_fp").isEmpty() && getByName("vinc_fp").v.equals("N")
              && !getByName("tipo_vfp").isEmpty()
               ) {
                err_list.add_msg(new CHValid_Msg("tipo_vfp","Tipo de vínculo - Neste Caso Não Preenche"));
            }            
            if (getByName("form_acad").isEmpty()) {
                err_list.add_msg(new CHValid_Msg("form_acad","Formação Académica - %o"));
            }
            if (getByName("form_prof").isEmpty()) {
                err_list.add_msg(new CHValid_Msg("form_prof","Formação Profissional - %o"));
            }
            if (getByName("funcao").isEmpty()) {
                err_list.add_msg(new CHValid_Msg("funcao","Função exercida no beneficiário ou entidade contratada - %o"));
            }
            if (getByName("chefia").isEmpty()) {
                err_list.add_msg(new CHValid_Msg("chefia","Exercício de cargo de chefia - %o"));
            }
            if (getByName("tarefa").isEmpty()) {
                err_list.add_msg(new CHValid_Msg("tarefa","Tarefas desempenhadas antes do início deste projeto - %o"));
            }
            if (getByName("passado").isEmpty()) {
                err_list.add_msg(new CHValid_Msg("passado","Conhecimentos e experiência passada úteis para o projeto - %o"));
            }
        }
        // This limit sits outside the NIF/name guard, so it applies even to a record without
        // identity; 32000 characters pass and 32001 fail.
        String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";
        if (!getByName("passado").isEmpty() && getByName("passado").v.length()>32000) 
            err_list.add_msg(new CHValid_Msg("passado",erro));
        
        return err_list;
    }
}
