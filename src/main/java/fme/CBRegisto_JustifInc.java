/*
 * Binds two single-value declaration checkboxes and one justification text area on the "JustifInc"
 * page, with a remaining-characters label for the text. The text is required and length-checked
 * only when at least one declaration holds "S". Otherwise validar returns err_list with nothing
 * added by this method.
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_JustifInc extends CBRegisto{
    Frame_JustifInc PAG;

    @Override public String getPagina(){ return "JustifInc"; }

    int limite = 32000;
    CBRegisto_JustifInc(){
        PAG = (Frame_JustifInc)fmeApp.Paginas.getPage("JustifInc");
        if( PAG == null) return;
        initialize();
    }

    CBRegisto_JustifInc( Frame_JustifInc p ){
        PAG = p;
        initialize();
    }

    void initialize(){
        started = true;
        tag = "JustifInc";
        // Each option field is given the single value "S" with one checkbox, and the page's Clear
        // checkbox goes into dummy.
        String[] opt_vl = { "S" };
        CHCampo_Opt opt_p1 = new CHCampo_Opt( "decl_1", opt_vl, this);
        opt_p1.addComponent( PAG.getJCheckBox_P1());
        opt_p1.dummy = PAG.jCheckBox_P1Clear;
        Campos.add(opt_p1);

        CHCampo_Opt opt_p2 = new CHCampo_Opt( "decl_2", opt_vl, this);
        opt_p2.addComponent( PAG.getJCheckBox_P2());
        opt_p2.dummy = PAG.jCheckBox_P2Clear;
        Campos.add(opt_p2);

        Campos.add(new CHCampo_TextArea( "texto", PAG.getJTextArea_Fundamenta(), this));
    }

    @Override void on_update( String tag ){
        // Only the "texto" tag refreshes the counter, so changes to the declaration fields leave
        // it alone.
        if(tag.equals("texto")){
            CHCampo chc = getByName(tag);
            if( chc instanceof CHCampo_TextArea){
                JTextArea jta = ((CHCampo_TextArea)chc).jcomp;
                int n = jta.getText().length();
                PAG.jLabel_Count.setText( (limite-n)+"/"+limite);
            }
        }
    }

    @Override String on_xml( String tag ){
        return "";
    }

    CHValid_Grp validar( CHValid_Grp err_list ){
        if( err_list == null)
            err_list = new CHValid_Grp( this, "Justificação do Efeito de Incentivo");

        extract();
        // When neither declaration is "S", the justification is skipped entirely, even if it
        // exceeds limite. One "S" is enough to require it.
        if( getByName("decl_1").v.equals("S") || getByName("decl_2").v.equals("S") ){
            String erro = "Texto demasiado extenso. Por favor, abrevie até " + limite + " caracteres.";
            if( getByName("texto").isEmpty()) err_list.add_msg( new CHValid_Msg( "texto", "Fundamentação - %o"));
            if( !getByName("texto").isEmpty() && getByName("texto").v.length() > limite) err_list.add_msg( new CHValid_Msg( "texto", erro));
        }
        return err_list;
    }

}
