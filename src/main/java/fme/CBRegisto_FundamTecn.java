/*
 * Binds three text areas of the "FundamTecn" page to the fields desc_proj, estado_arte and
 * desenv_tecn, each with its own remaining-characters label and its own validar_N check. Both
 * constructors go through initialize(), which registers the fields. after_open() calls on_update
 * once per field, so the labels reflect whatever text the areas hold at that point. Later
 * on_update calls refresh only the label of the field whose tag arrives. Each validar_N calls
 * extract() and then tests one field for emptiness and for length above limite.
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_FundamTecn extends CBRegisto{
    Frame_FundamTecn PAG;

    @Override public String getPagina(){ return "FundamTecn"; }
    int limite = 32000;
    CBRegisto_FundamTecn(){
        PAG = (Frame_FundamTecn)fmeApp.Paginas.getPage("FundamTecn");
        // A missing registry page skips initialize(), so this class sets no tag, no started flag
        // and no fields.
        if( PAG == null) return;
        initialize();
    }

    CBRegisto_FundamTecn( Frame_FundamTecn p ){
        PAG = p;
        initialize();
    }

    void initialize(){
        tag = "FundamTecn";
        started = true;
        Campos.add(new CHCampo_TextArea( "desc_proj",   PAG.getJTextArea_DescProj(), this));
        Campos.add(new CHCampo_TextArea( "estado_arte", PAG.getJTextArea_DescEstArte(), this));
        Campos.add(new CHCampo_TextArea( "desenv_tecn", PAG.getJTextArea_DesenvTecn(), this));
    }

    void after_open(){
        on_update("desc_proj");
        on_update("estado_arte");
        on_update("desenv_tecn");
    }

    @Override void on_update( String tag ){
        // Tags other than the three text fields are ignored, and each matching tag updates only
        // its own label. For example, 1200 characters in estado_arte shows "30800/32000".
        if( tag.equals("desc_proj") || tag.equals("estado_arte") || tag.equals("desenv_tecn")){
                CHCampo chc = getByName(tag);
                if( chc instanceof CHCampo_TextArea){
                JTextArea jta = ((CHCampo_TextArea)chc).jcomp;
                int n = jta.getText().length();
                if( tag.equals("desc_proj")) PAG.jLabel_DescProj_Count.setText( (limite-n)+"/"+limite);
                if( tag.equals("estado_arte")) PAG.jLabel_DescEstArte_Count.setText( (limite-n)+"/"+limite);
                if( tag.equals("desenv_tecn")) PAG.jLabel_DesenvTecn_Count.setText( (limite-n)+"/"+limite);
            }
        }
    }
    @Override String on_xml( String tag ){
        return "";
    }

    CHValid_Grp validar_1( CHValid_Grp err_list ){
        if( err_list == null)
            err_list = new CHValid_Grp( this, "Descrição do projeto com identificação dos objetivos e metas");

        extract();
        String erro = "Texto demasiado extenso. Por favor, abrevie até " + limite + " caracteres.";
        if( getByName("desc_proj").isEmpty()) err_list.add_msg( new CHValid_Msg( "desc_proj", "%o"));
        // The non-empty guard means an empty field gets only the single required message. A
        // 32001-character text gets the length message instead.
        if( !getByName("desc_proj").isEmpty() && getByName("desc_proj").v.length() > limite) err_list.add_msg( new CHValid_Msg( "desc_proj", erro));
        return err_list;
    }

    CHValid_Grp validar_2( CHValid_Grp err_list ){
        if( err_list == null)
            err_list = new CHValid_Grp( this, "Descreva o Estado da Arte na área fundamental do projeto...");

        extract();
        String erro = "Texto demasiado extenso. Por favor, abrevie até " + limite + " caracteres.";
        if( getByName("estado_arte").isEmpty()) err_list.add_msg( new CHValid_Msg( "estado_arte", "%o"));
        // Applies the same rule as validar_1 to estado_arte, under its own group heading.
        if( !getByName("estado_arte").isEmpty() && getByName("estado_arte").v.length() > limite) err_list.add_msg( new CHValid_Msg( "estado_arte", erro));
        return err_list;
    }

    CHValid_Grp validar_3( CHValid_Grp err_list ){
        if( err_list == null)
            err_list = new CHValid_Grp( this, "Fundamentação das características quantificáveis...");

        extract();
        String erro = "Texto demasiado extenso. Por favor, abrevie até " + limite + " caracteres.";
        if( getByName("desenv_tecn").isEmpty()) err_list.add_msg( new CHValid_Msg( "desenv_tecn", "%o"));
        if( !getByName("desenv_tecn").isEmpty() && getByName("desenv_tecn").v.length() > limite) err_list.add_msg( new CHValid_Msg( "desenv_tecn", erro));
        return err_list;
    }
}
