/*
 * Binds three text areas of the "FundamTecn3" page to the fields contributo, consorcio and
 * estr_org, each with a remaining-characters label and a validar_N check. Both constructors reach
 * initialize(), which registers the fields against the page's numbered text areas. after_open()
 * refreshes all three labels, and on_update refreshes only the label matching the incoming tag.
 * Every validar_N calls extract() and then reports a field that is empty or longer than limite.
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_FundamTecn3 extends CBRegisto{
    Frame_FundamTecn3 PAG;

    @Override public String getPagina(){ return "FundamTecn3"; }
    int limite = 32000;
    CBRegisto_FundamTecn3(){
        PAG = (Frame_FundamTecn3)fmeApp.Paginas.getPage("FundamTecn3");
        // A missing page leaves this object without fields, and without tag or started set here.
        if( PAG == null) return;
        initialize();
    }

    CBRegisto_FundamTecn3( Frame_FundamTecn3 p ){
        PAG = p;
        initialize();
    }

    void initialize(){
        tag = "FundamTecn3";
        started = true;
        // The field names map in order to text areas 1, 2 and 3, and on_update pairs them with
        // labels 1, 2 and 3 the same way. Changing one mapping without the other shows the wrong
        // count.
        Campos.add(new CHCampo_TextArea( "contributo",   PAG.getJTextArea_1(), this));
        Campos.add(new CHCampo_TextArea( "consorcio",   PAG.getJTextArea_2(), this));
        Campos.add(new CHCampo_TextArea( "estr_org",   PAG.getJTextArea_3(), this));
    }

    void after_open(){
        on_update("contributo");
        on_update("consorcio");
        on_update("estr_org");
    }

    @Override void on_update( String tag ){
        if( tag.equals("contributo") || tag.equals("consorcio") || tag.equals("estr_org")){
                CHCampo chc = getByName(tag);
                if( chc instanceof CHCampo_TextArea){
                JTextArea jta = ((CHCampo_TextArea)chc).jcomp;
                // n counts the area's current text. For example, 500 characters in consorcio sets
                // jLabel_2_Count to "31500/32000".
                int n = jta.getText().length();
                if( tag.equals("contributo")) PAG.jLabel_1_Count.setText( (limite-n)+"/"+limite);
                if( tag.equals("consorcio")) PAG.jLabel_2_Count.setText( (limite-n)+"/"+limite);
                if( tag.equals("estr_org")) PAG.jLabel_3_Count.setText( (limite-n)+"/"+limite);

            }
        }
    }
    @Override String on_xml( String tag ){
        return "";
    }

    CHValid_Grp validar_1( CHValid_Grp err_list ){
        if( err_list == null)
            err_list = new CHValid_Grp( this, "Descreva o contributo de cada beneficiário e a experiência prévia ...");

        extract();
        String erro = "Texto demasiado extenso. Por favor, abrevie até " + limite + " caracteres.";
        if( getByName("contributo").isEmpty()) err_list.add_msg( new CHValid_Msg( "contributo", "%o"));
        // An empty contributo yields only the required message because the length check is guarded
        // by !isEmpty(). The same pattern repeats in validar_2 and validar_3.
        if( !getByName("contributo").isEmpty() && getByName("contributo").v.length() > limite) err_list.add_msg( new CHValid_Msg( "contributo", erro));
        return err_list;
    }

    CHValid_Grp validar_2( CHValid_Grp err_list ){
        if( err_list == null)
            err_list = new CHValid_Grp( this, "Descreva como os copromotores coletivamente constituem um consórcio ...");

        extract();
        String erro = "Texto demasiado extenso. Por favor, abrevie até " + limite + " caracteres.";
        if( getByName("consorcio").isEmpty()) err_list.add_msg( new CHValid_Msg( "consorcio", "%o"));
        if( !getByName("consorcio").isEmpty() && getByName("consorcio").v.length() > limite) err_list.add_msg( new CHValid_Msg( "consorcio", erro));
        return err_list;
    }

    CHValid_Grp validar_3( CHValid_Grp err_list ){
        if( err_list == null)
            err_list = new CHValid_Grp( this, "Descreva a estrutura organizativa e mecanismos ...");

        extract();
        String erro = "Texto demasiado extenso. Por favor, abrevie até " + limite + " caracteres.";
        if( getByName("estr_org").isEmpty()) err_list.add_msg( new CHValid_Msg( "estr_org", "%o"));
        if( !getByName("estr_org").isEmpty() && getByName("estr_org").v.length() > limite) err_list.add_msg( new CHValid_Msg( "estr_org", erro));
        return err_list;
    }
}
