/*
 * Binds an "S"/"N" choice named divulga, built from two checkboxes, and a justification text area
 * on the "MajorIDT" page. on_update keeps the justification's counter label current. The choice is
 * required in every case. The justification is required and limited to limite characters only when
 * the choice is "S".
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_MajorIDT extends CBRegisto{
    Frame_MajorIDT PAG;

    @Override public String getPagina(){ return "MajorIDT"; }

    int limite = 32000;

    CBRegisto_MajorIDT(){
        tag = "MajorIDT";
        PAG = (Frame_MajorIDT)fmeApp.Paginas.getPage("MajorIDT");
        // If the page is missing, initialize() is skipped even though tag is already set.
        if( PAG == null) return;
        initialize();
    }

    CBRegisto_MajorIDT( Frame_MajorIDT p ){
        tag = "MajorIDT";
        PAG = p;
        initialize();
    }

    void initialize(){
        started = true;
        String[] sn = { "S", "N" };
        CHCampo_Opt div = new CHCampo_Opt( "divulga", sn, this);
        div.addComponent(PAG.getJCheckBox_DivulgarSim());
        div.addComponent(PAG.getJCheckBox_DivulgarNao());
        div.dummy = PAG.jCheckBox_DivulgarClear;
        Campos.add( div );
        Campos.add(new CHCampo_TextArea( "fundamenta", PAG.getJTextArea_Fundamenta(), this));
    }

    /**
     * Recounts "fundamenta" whatever tag arrives, so a divulga change also refreshes the label.
     * For example, 32000 characters shows "0/32000".
     */
    @Override void on_update( String tag ){
        CHCampo chc = getByName("fundamenta");
        if( chc instanceof CHCampo_TextArea){
            JTextArea jta = ((CHCampo_TextArea)chc).jcomp;
            int n = jta.getText().length();
            PAG.jLabel_Count.setText( (limite-n)+"/"+limite);
        }
    }

    @Override String on_xml( String tag ){
        return "";
    }


    CHValid_Grp validar( CHValid_Grp err_list ){
        if( err_list == null)
            err_list = new CHValid_Grp( this, "Majorações");

        extract();
        if( getByName("divulga").isEmpty()) err_list.add_msg( new CHValid_Msg( "divulga", "Concorre à majoração Divulgação Ampla dos Resultados do Projeto? - %o"));
        // Answering "N" skips the justification checks, so an empty or overlong text is accepted.
        // An empty divulga gets only its own required message.
        if( !getByName("divulga").isEmpty() && getByName("divulga").v.equals("S") ){
            String erro = "Texto demasiado extenso. Por favor, abrevie até " + limite + " caracteres.";
            if( getByName("fundamenta").isEmpty()) err_list.add_msg( new CHValid_Msg( "fundamenta", "Fundamentação - %o"));
            if( !getByName("fundamenta").isEmpty() && getByName("fundamenta").v.length() > limite) err_list.add_msg( new CHValid_Msg( "fundamenta", erro));
        }
        return err_list;
    }


}
