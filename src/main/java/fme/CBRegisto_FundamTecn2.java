/*
 * Binds three text areas of the "FundamTecn2" page to the fields outros_sectores, obj_econ and
 * valor_econ, and validates each through its own validar_N after extract(). Both constructors
 * share initialize(). Only obj_econ and valor_econ have counter labels: after_open() and on_update
 * refresh those two, and outros_sectores has none here. outros_sectores is checked against a fixed
 * 250-character bound and is required only when some row of CBData.Sectores has sector "99"; the
 * other two fields use limite.
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_FundamTecn2 extends CBRegisto{
    Frame_FundamTecn2 PAG;

    @Override public String getPagina(){ return "FundamTecn2"; }
    int limite = 32000;
    CBRegisto_FundamTecn2(){
        PAG = (Frame_FundamTecn2)fmeApp.Paginas.getPage("FundamTecn2");
        // With no registered page, initialize() is skipped and no fields are added.
        if( PAG == null) return;
        initialize();
    }

    CBRegisto_FundamTecn2( Frame_FundamTecn2 p ){
        PAG = p;
        initialize();
    }

    void initialize(){
        tag = "FundamTecn2";
        started = true;
        Campos.add(new CHCampo_TextArea( "outros_sectores", PAG.getJTextArea_OutrosSectores(), this));
        Campos.add(new CHCampo_TextArea( "obj_econ",        PAG.getJTextArea_ObjEcon(),        this));
        Campos.add(new CHCampo_TextArea( "valor_econ",      PAG.getJTextArea_ValorEcon(),      this));

    }

    void after_open(){
        on_update("obj_econ");
        on_update("valor_econ");

    }

    @Override void on_update( String tag ){
        // A tag of outros_sectores, or any other tag, falls through without touching a label.
        if( tag.equals("obj_econ") || tag.equals("valor_econ")){
            CHCampo chc = getByName(tag);
            if( chc instanceof CHCampo_TextArea){
                JTextArea jta = ((CHCampo_TextArea)chc).jcomp;
                int n = jta.getText().length();
                if( tag.equals("obj_econ"))      PAG.jLabel_ObjEcon_Count.setText((limite-n)+"/"+limite);
                if( tag.equals("valor_econ"))    PAG.jLabel_ValorEcon_Count.setText((limite-n)+"/"+limite);
            }
        }
    }

    @Override String on_xml( String tag ){
        return "";
    }

    CHValid_Grp validar_1( CHValid_Grp err_list ){
        if( err_list == null)
            err_list = new CHValid_Grp( this, "" );

        extract();
        String erro = "Texto demasiado extenso. Por favor, abrevie até 250 caracteres.";
        boolean outros = false;
        // Scans the rows of CBData.Sectores and stops at the first whose sector column equals
        // "99". With rows "12", "99", "45" the loop ends at the second row.
        for( int i=0; i<CBData.Sectores.dados.size() ; i++ )
            if(CBData.Sectores.getColValue("sector",i).equals("99")){ outros = true; break; }

        if( getByName("outros_sectores").isEmpty() && outros ) err_list.add_msg( new CHValid_Msg( "outros_sectores", "Outros Sectores - Quais? - %o"));
        // This length check runs whether or not code "99" is present, so 251 characters fail and
        // 250 pass.
        if( !getByName("outros_sectores").isEmpty() && getByName("outros_sectores").v.length() > 250) err_list.add_msg( new CHValid_Msg( "outros_sectores", "Outros Sectores - Quais? - " + erro));
        return err_list;
    }

    CHValid_Grp validar_2( CHValid_Grp err_list ){
        if( err_list == null)
            err_list = new CHValid_Grp( this, "Descrição e fundamentação dos objetivos económicos...");

        extract();
        String erro = "Texto demasiado extenso. Por favor, abrevie até " + limite + " caracteres.";
        // obj_econ is required outright, unlike outros_sectores above.
        if( getByName("obj_econ").isEmpty()) err_list.add_msg( new CHValid_Msg( "obj_econ", "%o"));
        if( !getByName("obj_econ").isEmpty() && getByName("obj_econ").v.length() > limite) err_list.add_msg( new CHValid_Msg( "obj_econ", erro));
        return err_list;
    }

    CHValid_Grp validar_3( CHValid_Grp err_list ){
        if( err_list == null)
            err_list = new CHValid_Grp( this, "Estratégia de Valorização Económica dos Resultados...");

        extract();
        String erro = "Texto demasiado extenso. Por favor, abrevie até " + limite + " caracteres.";
        if( getByName("valor_econ").isEmpty()) err_list.add_msg( new CHValid_Msg( "valor_econ", "%o"));
        if( !getByName("valor_econ").isEmpty() && getByName("valor_econ").v.length() > limite) err_list.add_msg( new CHValid_Msg( "valor_econ", erro));
        return err_list;
    }
}
