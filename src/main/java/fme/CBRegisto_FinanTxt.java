/*
 * Ties one text area on the "Financ" page to a field named "texto". It shows how many of limite
 * characters remain and validates the field as required and no longer than limite. on_update
 * refreshes the counter label, and validar calls extract() before reading the value.
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_FinanTxt extends CBRegisto {
    Frame_Financ P;
    @Override public String getPagina() { return "Financ"; }
    int tab_index = 0;
    int limite = 32000;
    CBRegisto_FinanTxt(){
        tag = "TxtFinanc";
        P = (Frame_Financ)fmeApp.Paginas.getPage("Financ");
        // Without a registered page the constructor stops here, which leaves Campos empty.
        if( P == null) return;
        started = true;

        Campos.add(new CHCampo_TextArea( "texto", P.getJTextArea_Fundam(), this));
    }

    CBRegisto_FinanTxt( Frame_Financ p, int idx ){
        tab_index = idx;
        tag = "TxtFinanc";
        P = p;
        started = true;
        Campos.add(new CHCampo_TextArea( "texto", P.getJTextArea_Fundam(), this));
    }

    CHValid_Grp validar( CHValid_Grp err_list ){
        if( err_list == null)
            err_list = new CHValid_Grp( this, "Descrição das Fontes de Financiamento");

        extract();
        String erro = "Texto demasiado extenso. Por favor, abrevie até " + limite + " caracteres.";
        if( getByName("texto").isEmpty()) err_list.add_msg( new CHValid_Msg( "texto", "%o"));
        if( !getByName("texto").isEmpty() && getByName("texto").v.length() > limite) err_list.add_msg( new CHValid_Msg( "texto", erro));
        return err_list;
    }

    /**
     * Ignores its tag and always recounts "texto". For example, 31950 characters shows "50/32000",
     * and overlong text makes the count negative.
     */
    @Override void on_update( String tag ){
        CHCampo chc = getByName("texto");
        if( chc instanceof CHCampo_TextArea){
            JTextArea jta = ((CHCampo_TextArea)chc).jcomp;
            int n = jta.getText().length();
           P.jLabel_Count.setText( (limite-n)+"/"+limite);
        }
    }
}
