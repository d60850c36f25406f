/*
 * Binds one text area on the "Indic" page to the field "texto", keeps a counter of the 1000
 * allowed characters, and validates the field.
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_IndicTxt extends CBRegisto {
    Frame_Indic P;
    @Override public String getPagina() { return "Indic"; }
    int limite = 1000;
    CBRegisto_IndicTxt(){
        tag = "TxtIndic";
        P = (Frame_Indic)fmeApp.Paginas.getPage("Indic");
        // Without a registered page, the fields list stays empty and started is not set here.
        if( P == null) return;
        started = true;

        Campos.add(new CHCampo_TextArea( "texto", P.getJTextArea_Fundam(), this));
    }

    @Override void on_update( String tag ){
        CHCampo chc = getByName("texto");
        if( chc instanceof CHCampo_TextArea){
            JTextArea jta = ((CHCampo_TextArea)chc).jcomp;
            int n = jta.getText().length();
            // Overlong text shows a negative count. For example, 1040 characters gives "-40/1000".
            P.jLabel_Count.setText( (limite-n)+"/"+limite);
        }
    }

    CHValid_Grp validar( CHValid_Grp err_list ){
        if( err_list == null)
            err_list = new CHValid_Grp( this, "Fundamentação dos Indicadores");

        extract();
        String erro = "Texto demasiado extenso. Por favor, abrevie até " + limite + " caracteres.";
        // The text is required only when CBData.IndicCertif or CBData.IndicIDT is both started and
        // non-empty. With both empty, a blank text passes.
        if( getByName("texto").isEmpty() && (( CBData.IndicCertif.started && !CBData.IndicCertif.isEmpty()) || (CBData.IndicIDT.started && !CBData.IndicIDT.isEmpty()))) err_list.add_msg( new CHValid_Msg( "texto", "%o"));
        if( !getByName("texto").isEmpty() && getByName("texto").v.length() > limite) err_list.add_msg( new CHValid_Msg( "texto", erro));
        return err_list;
    }


}
